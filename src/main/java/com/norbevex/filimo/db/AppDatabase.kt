/*
 * Declares the Room database holding the download and search-history tables at schema version 2,
 * with timestamps stored through TimestampConverter; each abstract method hands out the DAO for
 * one table.
 */
package com.norbevex.filimo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.norbevex.filimo.db.converters.TimestampConverter
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.db.download.SearchHistoryModel

@Database(entities = [DownloadFileModel::class, SearchHistoryModel::class], version = 2)
@TypeConverters(value = [TimestampConverter::class])

/**
 * Creates and manages database.
 */

abstract class AppDatabase : RoomDatabase() {
    abstract fun fileDao(): DownloadFileDao
    abstract fun searchHistoryDao(): SearchHistoryDao

}
