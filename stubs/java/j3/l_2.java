// Stand-in for androidx.viewbinding.ViewBindings (minified l_2): t = findChildViewById.
package j3;

import android.view.View;
import android.view.ViewGroup;

public final class l_2 {
    public static View t(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
