package com.fentadex.myfin.data

import android.content.Context
import android.content.SharedPreferences

/** The signed-in user's stored data and the session key the API calls carry. */
class UserData(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE)

    /** Kept in memory too, so the server can still be told of a logout after the stored key is removed. */
    @Volatile
    var sessionKey: String? = sharedPreferences.getString(KEY_SESSION_KEY, null)

    companion object {
        const val KEY_SESSION_KEY = "KEY_SESSION_KEY"
        const val KEY_KEEP_SESSION = "KEY_KEEP_SESSION"
    }
}
