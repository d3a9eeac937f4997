package app.ui.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A drawable that can fade out before it hides; hideCallback hears when such a hide has ended.
 */
public class IndicatorDrawable extends DrawableWrapper {
	public final Animatable2.AnimationCallback hideCallback;

	public IndicatorDrawable(Drawable drawable, Animatable2.AnimationCallback hideCallback) {
		super(drawable);
		this.hideCallback = hideCallback;
	}

	/**
	 * Shows or hides at once, except that an animated hide of a visible drawable fades it out first.
	 */
	public boolean changeVisibility(boolean visible, boolean restart, boolean animate) {
		if (visible || !animate || !isVisible()) {
			return setVisible(visible, restart);
		}
		ValueAnimator fade = ValueAnimator.ofInt(255, 0);
		fade.addUpdateListener(animation -> setAlpha((int) animation.getAnimatedValue()));
		fade.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setVisible(false, restart);
				setAlpha(255);
				hideCallback.onAnimationEnd(IndicatorDrawable.this);
			}
		});
		fade.start();
		return false;
	}
}
