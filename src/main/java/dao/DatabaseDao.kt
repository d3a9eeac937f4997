/*
 * Implements the account table's access on top of a database connection. insert passes the list to
 * SelectorFunction. clear and getAll run their SQL on a prepared statement that use closes
 * afterwards.
 */
package dao

import com.fentadex.myfin.data.db.MyFinDatabase_Impl
import com.fentadex.myfin.data.db.UserAccountEntity
import ui.selector.SelectorFunction

/** [UserAccountDao] on the app's database; insert replaces rows with the same account_id. */
class DatabaseDao(private val db: MyFinDatabase_Impl) : UserAccountDao {
    override fun insert(entities: List<UserAccountEntity>) {
        db.useConnection(SelectorFunction(this, entities))
    }

    override fun clear() {
        // One step() runs the DELETE, and its boolean result is ignored.
        db.useConnection { it.prepare("DELETE FROM `UserAccountEntity`").use { statement -> statement.step() } }
    }

    /**
     * Column indexes 0 to 8 follow the table's column order, the same order InsertBinder binds.
     * Changing the columns means changing both places.
     */
    override fun getAll(): List<UserAccountEntity> = db.useConnection { connection ->
        connection.prepare("SELECT * FROM `UserAccountEntity`").use { statement ->
            val text = { i: Int -> if (statement.isNull(i)) null else statement.getText(i) }
            // Each step() moves to the next row and returns false after the last one, so an empty
            // table gives an empty list.
            buildList {
                // excludeFromBudgets comes back as a Long and is narrowed to Int. The values
                // InsertBinder stores fit, since they started as Int.
                while (statement.step()) add(
                    UserAccountEntity(
                        statement.getText(0), statement.getText(1), statement.getText(2), text(3),
                        statement.getText(4), text(5),
                        statement.getLong(6).toInt(), statement.getDouble(7), text(8)
                    )
                )
            }
        }
    }
}
