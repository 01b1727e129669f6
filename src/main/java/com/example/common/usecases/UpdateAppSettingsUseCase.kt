/*
 * Saves new app settings through AppSettingsRepository on Dispatchers.IO. Callers pass an
 * UpdateAppSettingsParameters, whose only field is handed on unchanged, and an Exception from the
 * repository returns as Result.Error.
 */
package com.example.common.usecases

import com.example.data.appSettings.AppSettingsRepository
import com.example.domain.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateAppSettingsUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : UseCase<UpdateAppSettingsUseCase.UpdateAppSettingsParameters, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: UpdateAppSettingsParameters) {
        appSettingsRepository.updateAppSettings(parameters.settings)
    }

    data class UpdateAppSettingsParameters(val settings: AppSettings)
}
