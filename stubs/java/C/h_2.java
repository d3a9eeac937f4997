// Stand-in for R8-merged classes (minified C.h_2): Hilt's InternalFactoryFactory (kind 19: keys, builder), ViewModelCBuilder (kind 3: singleton, retained component), and the Flow of flow.onEach(action).
package C;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class h_2 implements V2.b_2 {
    public final Object a;
    public final Object b;

    public h_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public h_2(V2.b_2 flow, I2.p_2 action) {
        this(0, FlowKt.onEach(flow, action), null);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return ((Flow) a).collect(collector, continuation);
    }
}
