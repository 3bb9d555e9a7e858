package db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unread message count of one chat contact, keyed by the contact's account.
 */
@Entity
data class ContactEntity(
    @PrimaryKey val account: String,
    val count: Int
)
