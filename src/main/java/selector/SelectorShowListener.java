/*
 * When the dialog is shown, looks up its design_bottom_sheet view and puts that view's
 * BottomSheetBehavior in STATE_EXPANDED, so the sheet opens at full height instead of stopping
 * first at its peek height.
 */
package selector;

import android.app.Dialog;
import android.content.DialogInterface;

import com.fentadex.myfin.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Opens the selector sheet fully expanded. */
public final class SelectorShowListener implements DialogInterface.OnShowListener {
    public SelectorShowListener(int kind) {
    }

    @Override
    public void onShow(DialogInterface dialog) {
        BottomSheetBehavior.from(((Dialog) dialog).findViewById(R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
