/*
 * Room access to shared posts: insert records a share, and a null lookup means the id was never
 * shared.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import db.SharedDynamic

@Dao
interface DynamicDao {
    /**
     * A repeated share keeps a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sharedDynamic: SharedDynamic)

    /** suspend: DynamicFragment calls it from the main thread. */
    @Query("SELECT * FROM SharedDynamic WHERE id = :dynamicSeq")
    suspend fun getSharedDynamic(dynamicSeq: String): SharedDynamic?
}
