package selector;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Keeps the sheet fully expanded whenever its list changes size. */
public final class SelectorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final BottomSheetBehavior behavior;

    public SelectorLayoutListener(Fragment fragment, BottomSheetBehavior behavior, int kind) {
        this.behavior = behavior;
    }

    @Override
    public void onGlobalLayout() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
