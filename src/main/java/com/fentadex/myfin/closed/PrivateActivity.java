/*
 * Inflates the drawer layout and wires the toolbar and the navigation view to the
 * NavHostFragment's controller. Drawer taps either navigate to their graph destination or, for the
 * log-out item, start a coroutine in the activity's lifecycle scope. Up navigation and the action
 * bar share one AppBarConfiguration.
 */
package com.fentadex.myfin.closed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.fentadex.myfin.R;
import com.fentadex.myfin.base.BaseActivity;

import app.hilt.SwitchFactory;
import app.logout.LogoutCoroutineKt;

import databinding.PrivateActivityBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The logged-in area: a drawer over the navigation graph's screens, with log out. */
public final class PrivateActivity extends BaseActivity {
    public PrivateActivityBinding binding;
    public PrivateViewModel privateViewModel;
    public NavController navController;
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity applies the theme mode inside this call, so it runs before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        binding = PrivateActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.drawerLayout);
        privateViewModel = new ViewModelProvider(this).get(PrivateViewModel.class);
        setSupportActionBar(binding.toolbar);
        // The cast and getNavController need the container to hold a NavHostFragment once
        // setContentView has run; otherwise this line throws.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)).getNavController();
        appBarConfiguration = (AppBarConfiguration) new SwitchFactory(this, 2).invoke();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navigationView, navController);
        // Replaces the listener set just above, so the log-out item, which has no destination, is handled.
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            // The drawer closes for every item, log-out included.
            binding.drawerLayout.closeDrawers();
            if (item.getItemId() == R.id.nav_sidemenu_logout) {
                // The launch is tied to the lifecycle scope, so the logout coroutine is cancelled
                // if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> LogoutCoroutineKt.logout(this, continuation));
                return true;
            }
            // Other items go to their matching destination; a false result leaves the item
            // unselected.
            return NavigationUI.onNavDestinationSelected(item, navController);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The navigation graph handles Up first; the activity's own behaviour runs only when the
        // controller can't go up.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }
}
