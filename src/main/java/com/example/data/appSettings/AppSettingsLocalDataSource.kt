/*
 * Reads and writes app settings in a Preferences DataStore under ten fixed keys. setAppSettings
 * stores every field of an entity in one edit. appSettings wraps the store's data flow so that
 * AppSettingsLocalFlowCollector can turn each Preferences snapshot into an entity, using the keys
 * declared here.
 */
package com.example.data.appSettings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppSettingsLocalDataSource @Inject constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * The keys are public instance members because the collector reads them through this source.
     * The string names are what gets persisted, so renaming one makes values saved under the old
     * name read as defaults.
     */
    val AUTO_CONNECT = booleanPreferencesKey("auto_connect")

    val KILL_SWITH = booleanPreferencesKey("kill_switch")

    val IS_SUBSCRIBED = booleanPreferencesKey("is_subcribed")

    val VPN_PROTOCOL = stringPreferencesKey("vpn_protocol")

    val IP_TYPE = stringPreferencesKey("ip_type")

    val CHANGE_IP_BY_TIMER = booleanPreferencesKey("change_ip_by_timer")

    val CHANGE_IP_TIMER = longPreferencesKey("change_ip_timer")

    val CHANGE_COUNTRY_TIMER = longPreferencesKey("change_country_timer")

    val CHANGE_COUNTRY_BY_TIMER = booleanPreferencesKey("change_country_by_timer")

    val IS_SIGNED_IN = booleanPreferencesKey("is_signed_in")

    /**
     * Each access builds a new wrapper around dataStore.data, and nothing is read until it is
     * collected.
     */
    val appSettings: Flow<AppSettingsEntity>
        get() = getAppSettingsFlow()

    suspend fun setAppSettings(
        newAppSettings: AppSettingsEntity
    ) {
        // All ten keys are set inside a single edit, so collectors see the whole update as one new
        // snapshot.
        dataStore.edit { settings ->
            settings[AUTO_CONNECT] = newAppSettings.autoConnect
            settings[KILL_SWITH] = newAppSettings.killSwitch
            settings[IS_SUBSCRIBED] = newAppSettings.isSubscribed
            settings[VPN_PROTOCOL] = newAppSettings.vpnProtocol
            settings[IP_TYPE] = newAppSettings.ipType
            settings[CHANGE_IP_BY_TIMER] = newAppSettings.changeIpByTimer
            settings[CHANGE_IP_TIMER] = newAppSettings.changeIpTimerInterval
            settings[CHANGE_COUNTRY_TIMER] = newAppSettings.changeCountryTimerInterval
            settings[CHANGE_COUNTRY_BY_TIMER] = newAppSettings.changeCountryByTimer
            settings[IS_SIGNED_IN] = newAppSettings.isSignedIn
        }
    }

    private fun getAppSettingsFlow(): Flow<AppSettingsEntity> {
        return AppSettingsLocalFlow(dataStore.data, this)
    }
}
