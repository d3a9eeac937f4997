/*
 * Opens the myfin.db database and, on construction, creates the UserAccountEntity table if it is
 * absent. Its columns match MyFinAccount's fields, and account_id is the primary key.
 */
package com.fentadex.myfin.data.db

import android.content.Context
import room.DatabaseBase
import room.DatabaseConfig

/** The app's local database (file myfin.db) holding the table `UserAccountEntity`. */
class MyFinDatabase_Impl(context: Context) : DatabaseBase(DatabaseConfig(context, "myfin.db")) {
    init {
        // IF NOT EXISTS lets this statement run on every construction without touching existing
        // rows.
        useConnection { connection ->
            connection.prepare(
                "CREATE TABLE IF NOT EXISTS `UserAccountEntity` (`account_id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, `description` TEXT, `status` TEXT NOT NULL, `color_gradient` TEXT, " +
                    "`exclude_from_budgets` INTEGER NOT NULL, `balance` REAL NOT NULL, `users_user_id` TEXT, " +
                    "PRIMARY KEY(`account_id`))"
            ).use { it.step() }
        }
    }
}
