// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig (the leading int is a merge id): the real config is in asyncConfig.
package diff;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import java.util.concurrent.Executor;

public final class DifferConfig {
    public final AsyncDifferConfig<Object> asyncConfig;

    public DifferConfig(int mergeId, Executor backgroundThreadExecutor, DiffUtil.ItemCallback<Object> diffCallback) {
        asyncConfig = new AsyncDifferConfig.Builder<>(diffCallback).setBackgroundThreadExecutor(backgroundThreadExecutor).build();
    }
}
