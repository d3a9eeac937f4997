package com.fentadex.myfin.data.repository

import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.network.Resource
import util.SafeCall

class LoginRepository(private val api: ApiClient, val userData: UserData) {
    /** Signs in and stores the session key and whether to keep the session. */
    suspend fun login(username: String, password: String, keepSession: Boolean): Resource<Unit> = SafeCall.call {
        val key = api.request("POST", "auth/login", "username" to username, "password" to password).getString("sessionKey")
        userData.sessionKey = key
        userData.sharedPreferences.edit()
            .putString(UserData.KEY_SESSION_KEY, key)
            .putBoolean(UserData.KEY_KEEP_SESSION, keepSession)
            .commit()
        Unit
    }

    /** A kept session whose key is stored. */
    fun isLoggedIn(): Boolean = userData.sharedPreferences.run {
        getBoolean(UserData.KEY_KEEP_SESSION, false) && getString(UserData.KEY_SESSION_KEY, null) != null
    }
}
