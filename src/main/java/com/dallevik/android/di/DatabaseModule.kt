/*
 * Supplies the Room database and its two DAOs. provideAppDatabase is @Singleton, so the component
 * keeps one AppDatabase. The two DAO providers are unscoped and read their DAO from that same
 * instance.
 */
package com.dallevik.android.di

import android.content.Context
import androidx.room.Room
import com.example.data.AppDatabase
import com.example.data.server.local.ServerDao
import com.example.data.user.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * Room opens the database file on first use, not when build() returns.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build()

    @Provides
    fun provideServerDao(database: AppDatabase): ServerDao = database.serverDao()

    @Provides
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()
}
