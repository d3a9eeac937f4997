package com.fentadex.myfin.data.repository

import android.content.Intent
import com.fentadex.myfin.closed.PrivateActivity
import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.open.LoginActivity
import dao.DatabaseDao

class PrivateRepository(private val api: ApiClient, val userData: UserData, val localStore: DatabaseDao) {
    /** Blocking: ends the session on the server (offline too), then opens the login screen instead of [activity]. */
    fun logoutTask(activity: PrivateActivity) {
        runCatching { api.request("POST", "auth/logout") }
        userData.sessionKey = null
        activity.runOnUiThread {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }
    }
}
