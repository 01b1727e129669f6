package com.example.data

import androidx.room.RoomDatabase
import com.example.data.server.local.ServerDao
import com.example.data.user.UserDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun serverDao(): ServerDao
    abstract fun userDao(): UserDao

    companion object {
        /**
         * File name Room uses for the database; changing it opens a new, empty database.
         */
        const val DATABASE_NAME = "hot_vpn"
    }
}
