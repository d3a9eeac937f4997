/*
 * Decides at startup whether to skip the login form by asking the login view model's repository
 * whether a session is kept.
 */
package com.fentadex.myfin.open;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fentadex.myfin.R;
import com.fentadex.myfin.base.BaseActivity;
import com.fentadex.myfin.closed.PrivateActivity;
import com.fentadex.myfin.open.login.LoginViewModel;

/** Launcher: a kept session goes straight to the private area, otherwise the login form shows. */
public final class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before any layout is set, so a logged-in user never sees the form.
        if (new ViewModelProvider(this).get(LoginViewModel.class).getRepository().isLoggedIn()) {
            startActivity(new Intent(this, PrivateActivity.class));
            // finish removes this screen from the back stack, and return skips setContentView.
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
    }
}
