// Stand-in for androidx.fragment.app.FragmentManager (minified J_2): J = isLoggingEnabled.
package h0;

import androidx.fragment.app.FragmentManager;

public final class J_2 {
    public static boolean J(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
