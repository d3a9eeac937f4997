package selector;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.fentadex.myfin.R;

/** On show, clears the sheet's own background so the card's rounded corners show. */
public final class SelectorShowListener implements DialogInterface.OnShowListener {
    public SelectorShowListener(int kind) {
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((Dialog) dialog).findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
    }
}
