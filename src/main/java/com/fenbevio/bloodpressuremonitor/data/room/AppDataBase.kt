/*
 * Defines the Room database that holds the BloodItem, TagItem and Reminder tables, and builds it
 * through init. Callers pass the file name, any migrations and an optional seeding hook.
 */
package com.fenbevio.bloodpressuremonitor.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenbevio.bloodpressuremonitor.BuildConfig
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem

@Database(
    entities = [BloodItem::class, TagItem::class, Reminder::class],
    version = BuildConfig.VERSION_CODE
)
/**
 * DbConverter lets Calendar and List<Long> fields be stored in columns.
 */
@TypeConverters(DbConverter::class)
abstract class AppDataBase : RoomDatabase() {

    abstract fun bloodDao(): BloodDao
    abstract fun tagDao(): TagDao
    abstract fun reminderDao(): ReminderDao

    companion object {
        fun init(
            context: Context,
            dbName: String,
            migrations: List<Migration>,
            onInit: ((context: Context, db: SupportSQLiteDatabase) -> Unit)? = null
        ): AppDataBase {
            // Supplied migrations are tried first, and tables are dropped and recreated only when
            // none covers the version jump. allowMainThreadQueries lets the blocking DAO calls run
            // on the UI thread.
            return Room.databaseBuilder(context, AppDataBase::class.java, dbName)
                .addMigrations(*migrations.toTypedArray())
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The seeding hook runs when Room first creates the database file, before
                        // the base callback.
                        onInit?.invoke(context, db)
                        super.onCreate(db)
                    }
                })
                .build()
        }
    }
}
