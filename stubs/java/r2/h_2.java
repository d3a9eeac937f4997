// Stand-in for Hilt's FragmentContextWrapper (minified r2.h_2): the context a fragment hands out, wrapping its host's.
package r2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class h_2 extends ContextWrapper {
    public h_2(Context base, Fragment fragment) {
        super(base);
    }

    public h_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
    }
}
