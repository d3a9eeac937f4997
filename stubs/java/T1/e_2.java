// Stand-in for Hilt's ApplicationContextModule (minified T1.e_2): a() gives the Application context.
package T1;

import android.content.Context;

public final class e_2 {
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
