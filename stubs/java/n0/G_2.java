// Stand-in for androidx.navigation.NavInflater (minified G_2): wraps the real inflater.
package n0;

import android.content.Context;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

public final class G_2 {
    public final NavInflater a;

    public G_2(Context context, NavigatorProvider navigatorProvider) {
        a = new NavInflater(context, navigatorProvider);
    }
}
