// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig (the leading int is a merge id): the real config is in a.
package diff;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import java.util.concurrent.Executor;

public final class DifferConfig {
    public final AsyncDifferConfig<Object> a;

    public DifferConfig(int mergeId, Executor backgroundThreadExecutor, DiffUtil.ItemCallback<Object> diffCallback) {
        a = new AsyncDifferConfig.Builder<>(diffCallback).setBackgroundThreadExecutor(backgroundThreadExecutor).build();
    }
}
