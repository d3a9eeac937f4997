/*
 * Robolectric tests of login and the signed-in shell, run against a local test server. The server
 * starts before each test and stops after it, and night mode is reset so one test's theme cannot
 * carry into the next. Helpers fill in and submit the login form, follow a successful login into
 * PrivateActivity, and check whether a fresh launcher finishes at once, which the tests read as a
 * kept session. The tests cover the dashboard as first screen, kept and unkept sessions, refused
 * logins, drawer navigation, logout clearing both local and server state, and theme changes
 * applied while running.
 */
package com.fentadex.myfin

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.fentadex.myfin.closed.PrivateActivity
import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.data.db.UserAccountEntity
import com.fentadex.myfin.open.LoginActivity
import com.fentadex.myfin.open.login.ui.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import server.MyFinApiServer
import testing.TestSupport
import testing.TestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginAndShellTest {
    private lateinit var server: MyFinApiServer
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server = TestSupport.startServer()
    }

    @After
    fun stop() {
        server.stop()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }


    /**
     * Fills in and submits the form the way a user would; keep ticks the keep-session box. It
     * returns without waiting for the result.
     */
    private fun logIn(user: String, password: String, keep: Boolean): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = (login.supportFragmentManager.findFragmentById(R.id.login_fragment_container) as LoginFragment).binding
        form.editText.setText(user)
        form.secondEditText.setText(password)
        form.checkBox.isChecked = keep
        form.actionButton.performClick()
        return login
    }

    private fun enter(keep: Boolean): PrivateActivity {
        val login = logIn("demo", "demo123", keep)
        // A successful login finishes the activity, so the test waits for that before reading the
        // next intent.
        waitFor { login.isFinishing }
        // The started intent is turned into a real PrivateActivity, so its drawer and nav
        // controller can be driven.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PrivateActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(PrivateActivity::class.java, next).setup().get()
    }

    /**
     * A launcher that finishes during setup is what these tests take as going straight in with a
     * kept session.
     */
    private fun launcherGoesStraightIn(): Boolean =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().isFinishing

    @Test
    fun rightPasswordOpensDashboardAndSessionIsNotKept() {
        val private = enter(keep = false)
        assertEquals(R.id.nav_sidemenu_dashboard, private.navController.currentDestination!!.id)
        // Without keep, a fresh launcher must stay on the login screen.
        assertFalse(launcherGoesStraightIn())
    }

    @Test
    fun keptSessionGoesStraightIn() {
        enter(keep = true)
        assertTrue(launcherGoesStraightIn())
    }

    @Test
    fun refusalIsShownAndLoginStays() {
        // A wrong password and empty fields must both give the same toast; the reset makes each
        // pass wait for its own toast.
        for ((user, password) in listOf("demo" to "wrong", "" to "")) {
            ShadowToast.reset()
            val login = logIn(user, password, false)
            waitFor { ShadowToast.getLatestToast() != null }
            assertEquals("Wrong username or password.", ShadowToast.getTextOfLatestToast())
            assertFalse(login.isFinishing)
        }
    }

    @Test
    fun drawerOpensEachScreen() {
        val private = enter(keep = false)
        for (id in listOf(R.id.nav_sidemenu_transactions, R.id.nav_sidemenu_accounts, R.id.nav_sidemenu_budgets, R.id.nav_sidemenu_dashboard)) {
            // performIdentifierAction fires the drawer item's handler as a tap would, and idling
            // the looper lets the navigation complete.
            private.binding.navigationView.menu.performIdentifierAction(id, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(id, private.navController.currentDestination!!.id)
        }
    }

    @Test
    fun logOutEndsSessionAndShowsLogin() {
        val private = enter(keep = true)
        val store = private.privateViewModel.repository.localStore
        // One stored account, so finding the store empty after logout proves the store was
        // cleared.
        store.insert(listOf(UserAccountEntity("1", "Cash", "cash", null, "active", null, 0, 1.0, null)))
        // Read before logout, because logout removes the key from preferences.
        val key = UserData(context).sessionKey
        private.binding.navigationView.menu.performIdentifierAction(R.id.nav_sidemenu_logout, 0)
        waitFor { private.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(private).nextStartedActivity.component!!.className)
        val prefs = UserData(context).sharedPreferences
        assertFalse(prefs.contains("KEY_SESSION_KEY") || prefs.contains("KEY_KEEP_SESSION"))
        assertTrue(store.getAll().isEmpty())
        // Calling logout again straight on the server with the old key must give 401, which proves
        // the server-side session ended as well.
        val call = URL("http://127.0.0.1:${server.port}/auth/logout").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.setRequestProperty("X-Session-Key", key)
        assertEquals(401, call.responseCode)
        assertFalse(launcherGoesStraightIn())
    }

    @Test
    fun themeModePreferenceIsReappliedWhileRunning() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The default shared preferences file, where the app watches for the theme key.
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        val key = context.getString(R.string.prefs_key_theme_mode)
        prefs.edit().putString(key, "dark").commit()
        // Writing the theme key must apply dark mode at once, without a restart.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Light mode is set by hand and then an unrelated key is written; the mode must stay
        // light, so only the theme key triggers a reapply.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        prefs.edit().putString("another_key", "dark").commit()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
