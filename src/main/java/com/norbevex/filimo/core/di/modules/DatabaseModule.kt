/*
 * Builds the singleton Room database stored in new_downloads.db and hands out its DownloadFileDao
 * and a singleton DaoHelper around that DAO. The builder gets the callback from
 * provideRoomCallback and a 1→2 migration. DBUtils.retainOldGallery runs when the database is
 * first created and during the upgrade from version 1, so it covers both fresh installs and
 * upgrades.
 */
package com.norbevex.filimo.core.di.modules

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norbevex.filimo.core.utils.DBUtils
import com.norbevex.filimo.db.AppDatabase
import com.norbevex.filimo.db.DaoHelper
import com.norbevex.filimo.db.DownloadFileDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context, roomCallback: RoomDatabase.Callback): AppDatabase {
        Timber.d("provideAppDatabase()")
        return Room.databaseBuilder(context, AppDatabase::class.java, "new_downloads.db")
            .addCallback(roomCallback)
            .addMigrations(object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    Timber.d("migrate(1, 2)")
                    DBUtils.retainOldGallery(database, context)
                }
            })
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    fun providesDao(database: AppDatabase): DownloadFileDao {
        return database.fileDao()
    }

    @Provides
    @Singleton
    fun provideDaoHelper(downloadFileDao: DownloadFileDao): DaoHelper {
        return DaoHelper(downloadFileDao)
    }

    @Provides
    @Singleton
    fun provideRoomCallback(context: Context): RoomDatabase.Callback {
        return object : RoomDatabase.Callback() {
            /**
             * Room calls onCreate once, when the database file is first created and its tables
             * exist, not on later opens.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                DBUtils.retainOldGallery(db, context)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                Timber.d("onOpen")
            }
        }
    }
}
