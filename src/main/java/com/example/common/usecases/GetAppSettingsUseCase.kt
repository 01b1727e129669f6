/*
 * Exposes the repository's appSettings Flow directly without extending UseCase, so no dispatcher
 * is set here and callers collect the stream themselves.
 */
package com.example.common.usecases

import com.example.data.appSettings.AppSettingsRepository
import com.example.domain.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppSettingsUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) {

    fun execute(): Flow<AppSettings> =
        appSettingsRepository.appSettings
}
