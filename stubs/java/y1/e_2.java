// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (minified e_2).
package y1;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class e_2 extends BottomSheetDialog {
    public e_2(Context context, int theme) {
        super(context, theme);
    }
}
