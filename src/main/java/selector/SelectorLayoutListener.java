package selector;

import android.view.ViewTreeObserver;

import com.fentadex.myfin.base.components.searchableSelector.SearchableSelectorBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Keeps the sheet's peek height at the card's height as the filtered list grows or shrinks. */
public final class SelectorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SearchableSelectorBottomSheetFragment fragment;
    private final BottomSheetBehavior behavior;

    public SelectorLayoutListener(SearchableSelectorBottomSheetFragment fragment, BottomSheetBehavior behavior, int kind) {
        this.fragment = fragment;
        this.behavior = behavior;
    }

    @Override
    public void onGlobalLayout() {
        behavior.setPeekHeight(fragment.binding.rootView.getHeight());
    }
}
