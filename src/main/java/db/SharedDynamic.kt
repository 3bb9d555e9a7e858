package db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A post (dynamicSeq) this user has shared; the table matches DatabaseModule's MIGRATION_1_2.
 */
@Entity
data class SharedDynamic(
    @PrimaryKey val id: String
)
