package persistence

import com.fentadex.myfin.data.db.UserAccountEntity
import sqlite.DbStatement

/** Binds a [UserAccountEntity] to the nine placeholders of the table's INSERT, in column order. */
object InsertBinder {
    @JvmStatic
    fun bind(statement: DbStatement, entity: Any) {
        val e = entity as UserAccountEntity
        val text = { i: Int, v: String? -> if (v == null) statement.bindNull(i) else statement.bindText(i, v) }
        statement.bindText(1, e.accountId)
        statement.bindText(2, e.name)
        statement.bindText(3, e.type)
        text(4, e.description)
        statement.bindText(5, e.status)
        text(6, e.colorGradient)
        statement.bindLong(7, e.excludeFromBudgets.toLong())
        statement.bindDouble(8, e.balance)
        text(9, e.usersUserId)
    }
}
