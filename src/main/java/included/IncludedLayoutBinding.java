package included;

import android.view.View;
import android.widget.ProgressBar;

/** Binding of the included progress layout (layout_progress): its root is the ProgressBar. */
public final class IncludedLayoutBinding {
    public final ProgressBar root;

    private IncludedLayoutBinding(ProgressBar root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding((ProgressBar) view);
    }
}
