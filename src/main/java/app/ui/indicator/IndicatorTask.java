/*
 * Runnable that shows a ProgressIndicatorView in mode 0, or in any other mode hides the current
 * drawable and then possibly the view.
 */
package app.ui.indicator;

import android.os.SystemClock;

public final class IndicatorTask implements Runnable {
    @Override
    public final void run() {
        int i = this.mode;
        ProgressIndicatorView indicator = this.indicator;
        switch (i) {
            case 0:
                if (indicator.minVisibleTime > 0) {
                    SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                indicator.setVisibility(0);
                return;
            default:
                ((IndicatorDrawable) indicator.getCurrentDrawable()).changeVisibility(false, false, true);
                if ((indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible()) && (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible())) {
                    // 4 is View.INVISIBLE. The view is hidden only when neither the progress
                    // drawable nor the indeterminate drawable is still visible, and a null
                    // drawable counts as not visible.
                    indicator.setVisibility(4);
                }
                indicator.getClass();
                return;
        }
    }

    public final ProgressIndicatorView indicator;
    public final int mode;

    public IndicatorTask(ProgressIndicatorView indicator, int i) {
        this.mode = i;
        this.indicator = indicator;
    }
}
