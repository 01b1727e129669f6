/*
 * Persists the chosen start screen in Preferences DataStore as the name string of a
 * StartDestinationData and reads it back as a flow that emits again whenever the stored value
 * changes.
 */
package com.example.data.navigation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NavigationLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    private val START_DESTINATION = stringPreferencesKey("START_DESTINATION")

    suspend fun setStartDestination(startDestination: StartDestinationData) {
        // edit applies the change as one transaction and suspends until the new value is written.
        dataStore.edit { preferences ->
            preferences[START_DESTINATION] = startDestination.name
        }
    }

    fun getStartDestination(): Flow<StartDestinationData> = getStartDestinationFlow()

    private fun getStartDestinationFlow(): Flow<StartDestinationData> {
        // A missing key or an unrecognised stored name maps to Onboarding, so the flow emits
        // Onboarding before anything has been saved.
        return dataStore.data.map { preferences ->
            when (preferences[START_DESTINATION]) {
                StartDestinationData.SignIn.name -> StartDestinationData.SignIn

                StartDestinationData.SignUp.name -> StartDestinationData.SignUp

                StartDestinationData.Main.name -> StartDestinationData.Main

                else -> StartDestinationData.Onboarding
            }
        }
    }
}
