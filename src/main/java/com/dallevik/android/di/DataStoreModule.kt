package com.dallevik.android.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The cached store lives in this module instance. It is reused only as long as the component keeps
 * this one module.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {
    // The component asks for the store anew for each data source; a second DataStore on the same
    // file throws, so the first one is kept.
    private var dataStore: DataStore<Preferences>? = null

    @Provides
    @Synchronized
    fun provideSharedPreferences(@ApplicationContext context: Context): DataStore<Preferences> =
        dataStore ?: PreferenceDataStoreFactory.create {
            context.preferencesDataStoreFile(DATA_STORE_NAME)
        }.also { dataStore = it }

    companion object {
        /**
         * File name under the app's datastore directory. Changing it starts from an empty store.
         */
        private const val DATA_STORE_NAME = "settings"
    }
}
