package bindings;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * bind(View): the selector's padding include, which needs no fields. (flow, 14): the selection flow
 * passed on as it is, read-only.
 */
public final class IncludedLayoutBinding implements Flow {
    private final Flow flow;

    public IncludedLayoutBinding(Flow flow, int kind) {
        this.flow = flow;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(null, 0);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
