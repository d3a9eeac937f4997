/*
 * Ends the session by removing the session key and keep-session flag with two synchronous commits,
 * then clearing the local store. Only after that does it run logoutTask on the IO dispatcher, so
 * the earlier steps run on the caller's dispatcher.
 */
package app.logout

import com.fentadex.myfin.closed.PrivateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logout(privateActivity: PrivateActivity) {
    privateActivity.privateViewModel.repository.apply {
        val sharedPreferences = userData.sharedPreferences
        sharedPreferences.edit().apply {
            remove("KEY_SESSION_KEY")
            commit()
        }
        sharedPreferences.edit().apply {
            remove("KEY_KEEP_SESSION")
            commit()
        }
        localStore.clear()
        withContext(Dispatchers.IO) {
            logoutTask(privateActivity)
        }
    }
}
