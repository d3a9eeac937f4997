// Stand-in for androidx.navigation.NavBackStackEntry (minified j): wraps the entry; b = context, c() = arguments.
package n0;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Wraps a NavBackStackEntry; lifecycle, saved state and arguments all come from the wrapped entry
 * a.
 */
public final class j implements SavedStateRegistryOwner {
    public final NavBackStackEntry a;
    public final Context b;

    public j(NavBackStackEntry a, Context b) {
        this.a = a;
        this.b = b;
    }

    public Bundle c() {
        return a.getArguments();
    }

    @Override
    public Lifecycle getLifecycle() {
        return a.getLifecycle();
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return a.getSavedStateRegistry();
    }
}
