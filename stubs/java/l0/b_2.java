// Stand-in for Hilt's FragmentGetContextFix (minified l0.b_2): h(context) says the get-context fix is not disabled.
package l0;

import android.content.Context;

public final class b_2 {
    public static boolean h(Context context) {
        return false;
    }
}
