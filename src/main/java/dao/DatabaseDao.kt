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
        db.useConnection { it.prepare("DELETE FROM `UserAccountEntity`").use { statement -> statement.step() } }
    }

    override fun getAll(): List<UserAccountEntity> = db.useConnection { connection ->
        connection.prepare("SELECT * FROM `UserAccountEntity`").use { s ->
            val text = { i: Int -> if (s.isNull(i)) null else s.getText(i) }
            buildList {
                while (s.step()) add(
                    UserAccountEntity(
                        s.getText(0), s.getText(1), s.getText(2), text(3), s.getText(4), text(5),
                        s.getLong(6).toInt(), s.getDouble(7), text(8)
                    )
                )
            }
        }
    }
}
