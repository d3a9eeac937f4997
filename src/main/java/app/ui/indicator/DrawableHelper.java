/*
 * Reacts to drawable events on a single view, and mode decides how. Modes 0 and 1 act on a
 * ProgressIndicatorView. Any other mode treats the view as a C1.c_2 and tints the drawable with
 * its color list.
 */
package app.ui.indicator;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableHelper {
    public final int mode;
    public J0.b_2 tint;
    public final View view;

    public DrawableHelper(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    /**
     * Mode 0 leaves indeterminate mode and restores storedProgress. Mode 1 reapplies
     * storedVisibility unless visibilityLocked is set. Every other mode applies the whole
     * ColorStateList, and a null list leaves the drawable untouched.
     */
    public final void applyDrawable(Drawable drawable) {
        int i = this.mode;
        View view = this.view;
        switch (i) {
            case 0:
                ProgressIndicatorView indicator = (ProgressIndicatorView) view;
                indicator.setIndeterminate(false);
                indicator.restoreProgress(indicator.storedProgress);
                break;
            case 1:
                ProgressIndicatorView indicator2 = (ProgressIndicatorView) view;
                if (!indicator2.visibilityLocked) {
                    indicator2.setVisibility(indicator2.storedVisibility);
                }
                break;
            default:
                ColorStateList tintList = ((C1.c_2) view).p;
                if (tintList != null) {
                    drawable.setTintList(tintList);
                }
                break;
        }
    }

    public void applyStateTint(Drawable drawable) {
        ColorStateList colorStateList;
        // Only mode 2 tints by state; every other mode returns without doing anything.
        if (this.mode != 2) {
            return;
        }
        C1.c_2 chipDrawable = (C1.c_2) this.view;
        if ((colorStateList = chipDrawable.p) == null) {
            return;
        }
        // Picks the color that matches the view's current state array t, and falls back to the
        // list's default color when no state matches.
        drawable.setTint(colorStateList.getColorForState(chipDrawable.t, colorStateList.getDefaultColor()));
    }

    public final void onDrawableChanged(Drawable drawable) {
    }
}
