/*
 * Inflates activity_private and looks up its toolbar, its navigation view and that view's first
 * header once, so callers reach them through fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fentadex.myfin.R;
import com.google.android.material.navigation.NavigationView;

/** Views of activity_private; headerBinding wraps the navigation view's header (nav_header). */
public final class PrivateActivityBinding {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navigationView;
    public final NavHeaderBinding headerBinding;

    private PrivateActivityBinding(View root) {
        // The cast requires the layout's root to be a DrawerLayout. Any other root makes inflate
        // throw ClassCastException.
        drawerLayout = (DrawerLayout) root;
        // findViewById returns null when the id is not in the layout, and the field is then null.
        toolbar = root.findViewById(R.id.toolbar);
        navigationView = root.findViewById(R.id.nav_view);
        // getHeaderView returns null when the navigation view has no header, which leaves the
        // header binding's root null.
        headerBinding = new NavHeaderBinding(navigationView.getHeaderView(0));
    }

    public static PrivateActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied.
        return new PrivateActivityBinding(inflater.inflate(R.layout.activity_private, null, false));
    }

    public static final class NavHeaderBinding {
        public final View root;

        NavHeaderBinding(View root) {
            this.root = root;
        }
    }
}
