// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback; executorLock/diffExecutor = AsyncDifferConfig.Builder's shared executor.
package recycler;

import androidx.recyclerview.widget.DiffUtil;
import java.util.concurrent.ExecutorService;

public abstract class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final Object executorLock = new Object();
    /**
     * Null until some caller assigns it; this class never sets it.
     */
    public static ExecutorService diffExecutor;
}
