package testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fentadex.myfin.R
import server.MyFinApiServer

/** Starts the API stand-in on loopback and points the app's base-URL setting at it. */
object TestSupport {
    fun startServer(): MyFinApiServer = MyFinApiServer(0).also { it.start() }

    fun pointAppAt(server: MyFinApiServer) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString(context.getString(R.string.prefs_key_api_url), "http://127.0.0.1:${server.port}/").commit()
    }
}
