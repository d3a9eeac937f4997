package app.ui.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar whose drawables fade out when hidden, after which the view takes
 * storedVisibility. A progress given while indeterminate is kept in storedProgress and shown once
 * the bar has switched to determinate; visibilityLocked marks that switch as pending.
 */
public class ProgressIndicatorView extends ProgressBar {
	public int storedProgress;
	public boolean visibilityLocked;
	public int storedVisibility = GONE;
	public int minVisibleTime;

	public ProgressIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		DrawableHelper hide = new DrawableHelper(this, 1);
		hide.tint = new J0.b_2(hide);
		setProgressDrawable(new IndicatorDrawable(getProgressDrawable(), hide.tint));
		setIndeterminateDrawable(new IndicatorDrawable(getIndeterminateDrawable(), hide.tint));
	}

	@Override
	public synchronized void setIndeterminate(boolean indeterminate) {
		super.setIndeterminate(indeterminate);
		visibilityLocked = false;
	}

	/**
	 * Shows the progress, or while indeterminate stores it and switches to determinate at once if
	 * the indeterminate drawable is hidden, else after the current frame.
	 */
	public void restoreProgress(int progress) {
		if (!isIndeterminate()) {
			setProgress(progress);
			return;
		}
		storedProgress = progress;
		visibilityLocked = true;
		DrawableHelper switchMode = new DrawableHelper(this, 0);
		if (getIndeterminateDrawable().isVisible()) {
			post(() -> switchMode.applyDrawable(getIndeterminateDrawable()));
		} else {
			switchMode.applyDrawable(getIndeterminateDrawable());
		}
	}
}
