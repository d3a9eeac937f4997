/*
 * Builds one object on demand from a single target held since construction, with switchId choosing
 * which object. The possible results are the target's shared preferences, the target itself, a
 * navigation app bar configuration, a database DAO, an l2.b_2, or the result of calling d on a
 * p0_2. Case 4 only reports the activity as fully drawn and returns null.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.navigation.ui.AppBarConfigurationKt;

import com.fentadex.myfin.R;
import com.fentadex.myfin.base.BaseActivity;
import com.fentadex.myfin.closed.PrivateActivity;
import com.fentadex.myfin.data.db.MyFinDatabase_Impl;

import java.util.HashSet;
import java.util.Set;

import databinding.PrivateActivityBinding;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import u0.p0_2;

/**
 * One provider for several bindings: switchId picks what invoke() builds, and target must be the
 * type that case casts it to.
 */
public final class SwitchFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Context applicationContext = ((BaseActivity) this.target).getApplicationContext();
                // The file name is the app's package name followed by _preferences, opened with
                // mode 0, which is Context.MODE_PRIVATE.
                return applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", 0);
            case 1:
                return this.target;
            case 2:
                // These four side-menu destinations become top-level destinations, so the app bar
                // shows the drawer button on them instead of an Up arrow.
                Set destinations = SetsKt.setOf(new Integer[]{Integer.valueOf((int) R.id.nav_sidemenu_dashboard), Integer.valueOf((int) R.id.nav_sidemenu_transactions), Integer.valueOf((int) R.id.nav_sidemenu_categories), Integer.valueOf((int) R.id.nav_sidemenu_settings)});
                PrivateActivityBinding binding = ((PrivateActivity) this.target).binding;
                // binding is a lateinit property. Reading it before it is set throws
                // UninitializedPropertyAccessException, so the throw null line is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // AppBarConfiguration receives a mutable HashSet copy of the destinations.
                HashSet hashSet = new HashSet();
                hashSet.addAll(destinations);
                return AppBarConfigurationKt.AppBarConfiguration(hashSet, binding.drawerLayout, new R0.NavigateUpFallback());
            case 3:
                return new dao.DatabaseDao((MyFinDatabase_Impl) this.target);
            case 4:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return null;
            case 5:
                return new l2.b_2(((g1.c_2) this.target).a);
            default:
                // Every id other than 0 to 5 lands here and casts target to p0_2. A wrong id
                // therefore surfaces as a ClassCastException rather than as an unknown-id error.
                return ((p0_2) this.target).d(":memory:");
        }
    }

    public final int switchId;
    public final Object target;

    public SwitchFactory(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }
}
