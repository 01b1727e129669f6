/*
 * Chooses Russian when the device's default locale language is Russian, and English for every
 * other language.
 */
package com.example.data.appLanguage

import com.example.domain.AppLanguage
import java.util.Locale
import javax.inject.Inject

class AppLanguageRepository @Inject constructor() {
    private val RUSSIAN_CODE = "ru"

    fun getAppLanguage(): AppLanguage {
        return when (Locale.getDefault().language) {
            Locale(RUSSIAN_CODE).language -> AppLanguage.Russian
            else -> AppLanguage.English
        }
    }
}
