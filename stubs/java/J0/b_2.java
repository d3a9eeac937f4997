// Stand-in for the platform callback of androidx Animatable2Compat.AnimationCallback (minified J0.b_2): hands animation start/end to a DrawableHelper.
package J0;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import app.ui.indicator.DrawableHelper;

public final class b_2 extends Animatable2.AnimationCallback {
	private final DrawableHelper helper;

	public b_2(DrawableHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onAnimationStart(Drawable drawable) {
		helper.applyStateTint(drawable);
	}

	@Override
	public void onAnimationEnd(Drawable drawable) {
		helper.applyDrawable(drawable);
	}
}
