// Stand-in for androidx.navigation.NavDeepLink (minified w_2): wraps the real deep link.
package n0;

import androidx.navigation.NavDeepLink;

public final class w_2 {
    public final NavDeepLink a;

    public w_2(String uriPattern, String action, String mimeType) {
        a = new NavDeepLink(uriPattern, action, mimeType);
    }
}
