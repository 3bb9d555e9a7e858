/*
 * Room database over the ContactEntity and SharedDynamic tables at schema version 2, giving access
 * to DynamicDao and ChatDao.
 */
package com.cydabex.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.ChatDao
import db.ContactEntity
import dao.DynamicDao
import db.SharedDynamic

@Database(entities = [ContactEntity::class,SharedDynamic::class], version = 2)
abstract class AppDatabase : RoomDatabase(){

    abstract fun messageDao(): DynamicDao

    abstract fun contactDao(): ChatDao
}
