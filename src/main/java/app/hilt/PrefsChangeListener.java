/*
 * Listens for shared-preference changes and reapplies the activity's theme mode when the changed
 * key equals the theme-mode key string.
 */
package app.hilt;

import android.content.SharedPreferences;

import com.fentadex.myfin.R;
import com.fentadex.myfin.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BaseActivity activity;

    public PrefsChangeListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        BaseActivity baseActivity = this.activity;
        // areEqual tolerates null, so a null key simply fails the match, and any other key is
        // ignored.
        if (Intrinsics.areEqual(str, baseActivity.getString(R.string.prefs_key_theme_mode))) {
            baseActivity.applyThemeMode(baseActivity.getThemeMode());
        }
    }
}
