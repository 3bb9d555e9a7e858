package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.ContactEntity

@Dao
interface ChatDao {
    /** Replaces the row of the same account, which is how the unread count is reset. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contactEntity: ContactEntity)

    @Query("SELECT * FROM ContactEntity WHERE account = :account")
    fun getUnreadCount(account: String): ContactEntity?
}
