/*
 * Room database holding server and user tables, with converters for their string and subscription
 * fields. It is at schema version 1 and exports no schema file.
 */
package com.example.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.data.server.local.ServerDao
import com.example.data.server.local.ServerEntity
import com.example.data.server.local.StringConverters
import com.example.data.user.SubscriptionConverter
import com.example.data.user.UserDao
import com.example.data.user.UserEntity

@Database(entities = [ServerEntity::class, UserEntity::class], version = 1, exportSchema = false)
@TypeConverters(StringConverters::class, SubscriptionConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun serverDao(): ServerDao
    abstract fun userDao(): UserDao

    companion object {
        /**
         * Database name as a constant on the class.
         */
        const val DATABASE_NAME = "hot_vpn"
    }
}
