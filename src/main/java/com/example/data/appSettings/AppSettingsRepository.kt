/*
 * Gives the domain layer a settings stream and an update call. It converts between AppSettings and
 * AppSettingsEntity here and leaves storage to the local data source.
 */
package com.example.data.appSettings

import com.example.domain.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppSettingsRepository @Inject constructor(
    private val appSettingsLocalDataSource: AppSettingsLocalDataSource
) {
    /**
     * Built once per repository, but because the flow is cold, each collector reads the store
     * separately.
     */
    val appSettings: Flow<AppSettings> =
        AppSettingsDomainFlow(appSettingsLocalDataSource.appSettings)

    suspend fun updateAppSettings(newAppSettings: AppSettings) {
        appSettingsLocalDataSource.setAppSettings(AppSettingsEntity.fromDomain(newAppSettings))
    }
}
