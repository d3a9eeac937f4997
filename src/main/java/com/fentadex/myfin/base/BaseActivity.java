/*
 * Maps the stored theme-mode string to an AppCompat night mode before each activity is created,
 * reading SharedPreferences through a lazy value, and keeps a change listener registered only
 * between onStart and onStop.
 */
package com.fentadex.myfin.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.fentadex.myfin.R;

import java.util.Arrays;

import app.hilt.PrefsChangeListener;
import app.hilt.SwitchFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of the app's activities: applies the theme mode from the default preferences and re-applies
 * it while the activity runs and that preference changes.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final Lazy preferences = LazyKt.lazy(new SwitchFactory(this, 0));
    // Preferences hold their listeners weakly, so this one is kept here.
    private final PrefsChangeListener prefsChangeListener = new PrefsChangeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate so AppCompat already has the default night mode when
        // it sets up this activity.
        applyThemeMode(getThemeMode());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((SharedPreferences) preferences.getValue()).registerOnSharedPreferenceChangeListener(prefsChangeListener);
    }

    @Override
    protected void onStop() {
        ((SharedPreferences) preferences.getValue()).unregisterOnSharedPreferenceChangeListener(prefsChangeListener);
        super.onStop();
    }

    public String getThemeMode() {
        // An unset preference reads as "system".
        return ((SharedPreferences) preferences.getValue()).getString(getString(R.string.prefs_key_theme_mode), "system");
    }

    public void applyThemeMode(String mode) {
        // The mode's position in theme_mode_values is used directly as the night-mode constant, so
        // the array's order must match AppCompat's values (1 is MODE_NIGHT_NO, 2 is
        // MODE_NIGHT_YES); position 0 or an unknown mode (-1) falls back to following the system.
        int nightMode = Arrays.asList(getResources().getStringArray(R.array.theme_mode_values)).indexOf(mode);
        AppCompatDelegate.setDefaultNightMode(nightMode > 0 ? nightMode : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m2.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }
}
