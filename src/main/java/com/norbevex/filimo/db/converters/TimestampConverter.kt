package com.norbevex.filimo.db.converters

import androidx.room.TypeConverter

import java.util.Date

/**
 * Stores a Date as its milliseconds since the epoch.
 */
class TimestampConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
