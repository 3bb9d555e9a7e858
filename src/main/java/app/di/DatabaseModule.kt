/*
 * Builds the Room database file zheng_db and hands the built AppDatabase to two providers, each
 * returning one of its DAOs.
 */
package app.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cydabex.app.data.local.AppDatabase
import dao.ChatDao
import dao.DynamicDao

object DatabaseModule {

    /**
     * Adds the SharedDynamic table, keyed by a text id, when a version 1 database is upgraded; IF
     * NOT EXISTS keeps a rerun from failing.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 在这里写 SQL 语句来创建新表
            database.execSQL("CREATE TABLE IF NOT EXISTS SharedDynamic (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * Each call builds a new AppDatabase, and without the registered migration Room cannot upgrade
     * an existing version 1 file.
     */
    fun provideAppDatabase(appContext: Context): AppDatabase {
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "zheng_db"
        )
            .addMigrations(MIGRATION_1_2)
            .build()
    }

    fun provideFirstDao(appDatabase: AppDatabase): ChatDao {
        return appDatabase.contactDao()
    }

    fun provideSecondDao(appDatabase: AppDatabase): DynamicDao {
        return appDatabase.messageDao()
    }




}
