// Stand-in for Hilt's FragmentComponentManager (minified r2.f_2): c() is the fragment's component, reached through its activity and the Application.
package r2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.fentadex.myfin.MyFinApplication;

import app.hilt.ViewModelComponentImpl;

public final class f_2 {
    private final Fragment fragment;
    private ViewModelComponentImpl component;

    public f_2(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Built on the first call from the Application's activityComponent; later calls return that
     * same object.
     */
    public synchronized Object c() {
        if (component == null) {
            component = new ViewModelComponentImpl(((MyFinApplication) fragment.requireActivity().getApplication()).activityComponent());
        }
        return component;
    }

    public static Context b(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
