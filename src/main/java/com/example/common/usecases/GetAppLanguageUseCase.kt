/*
 * Reads the app language from AppLanguageRepository and returns it. Unlike LogOutUseCase, it hands
 * Dispatchers.Default rather than Dispatchers.IO to the UseCase base class.
 */
package com.example.common.usecases

import com.example.data.appLanguage.AppLanguageRepository
import com.example.domain.AppLanguage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetAppLanguageUseCase @Inject constructor(
    private val appLanguageRepository: AppLanguageRepository
) : UseCase<Unit, AppLanguage>(Dispatchers.Default) {

    override suspend fun execute(parameters: Unit): AppLanguage {
        return appLanguageRepository.getAppLanguage()
    }
}
