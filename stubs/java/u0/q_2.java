// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (minified q_2): a vertical divider; d = ATTRS.
package u0;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;

public class q_2 extends DividerItemDecoration {
    public static final int[] d = {android.R.attr.listDivider};

    public q_2(Context context) {
        super(context, VERTICAL);
    }
}
