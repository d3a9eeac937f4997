// Stand-in for androidx.navigation.NavHostController (minified F_2): a = context, u_3 = navigatorProvider.
package n0;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;

public class F_2 extends NavHostController {
    public final Context a;
    public final NavigatorProvider u_3;

    public F_2(Context context) {
        super(context);
        a = context;
        u_3 = getNavigatorProvider();
    }
}
