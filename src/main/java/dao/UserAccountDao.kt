package dao

import com.fentadex.myfin.data.db.UserAccountEntity

/** Access to the local table `UserAccountEntity`. */
interface UserAccountDao {
    fun insert(entities: List<UserAccountEntity>)

    fun clear()

    fun getAll(): List<UserAccountEntity>
}
