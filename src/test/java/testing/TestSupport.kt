package testing

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fentadex.myfin.R
import com.fentadex.myfin.closed.PrivateActivity
import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.repository.LoginRepository
import com.fentadex.myfin.open.LoginActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.MyFinApiServer

/** Starts the API stand-in on loopback and points the app's base-URL setting at it; logs in; waits. */
object TestSupport {
    /** A fresh API stand-in on a free loopback port, with the app's base-URL setting pointed at it. */
    fun startServer(): MyFinApiServer {
        val server = MyFinApiServer(0).also { it.start() }
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString(context.getString(R.string.prefs_key_api_url), "http://127.0.0.1:${server.port}/").commit()
        return server
    }

    fun logIn(keepSession: Boolean) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { LoginRepository(ApiClient(context, UserData(context)), UserData(context)).login("demo", "demo123", keepSession) }
    }

    /** The app's start with a kept session (see [logIn]): the launcher hands on to the private area. */
    fun startApp(): PrivateActivity = startAppControlled().get()

    /** [startApp], with the controller that can turn (recreate) the private area. */
    fun startAppControlled(): ActivityController<PrivateActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        return Robolectric.buildActivity(PrivateActivity::class.java, shadowOf(login).nextStartedActivity).setup()
    }

    /** Runs the main looper (and its clock) until [done], for at most about 20 s. */
    fun waitFor(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
