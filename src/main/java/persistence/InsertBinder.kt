/*
 * Used when accounts are stored. It turns one entity into the statement's parameter values and
 * maps nulls to SQL NULL.
 */
package persistence

import com.fentadex.myfin.data.db.UserAccountEntity
import sqlite.DbStatement

/** Binds a [UserAccountEntity] to the nine placeholders of the table's INSERT, in column order. */
object InsertBinder {
    @JvmStatic
    fun bind(statement: DbStatement, entity: Any) {
        // entity is typed Any, so anything other than a UserAccountEntity throws
        // ClassCastException.
        val account = entity as UserAccountEntity
        // Nullable text goes through this helper, so a null becomes SQL NULL instead of a bound
        // string.
        val text = { i: Int, v: String? -> if (v == null) statement.bindNull(i) else statement.bindText(i, v) }
        // Placeholders count from 1, while DatabaseDao reads columns from 0, so placeholder 1
        // matches column 0.
        statement.bindText(1, account.accountId)
        statement.bindText(2, account.name)
        statement.bindText(3, account.type)
        text(4, account.description)
        statement.bindText(5, account.status)
        text(6, account.colorGradient)
        statement.bindLong(7, account.excludeFromBudgets.toLong())
        statement.bindDouble(8, account.balance)
        text(9, account.usersUserId)
    }
}
