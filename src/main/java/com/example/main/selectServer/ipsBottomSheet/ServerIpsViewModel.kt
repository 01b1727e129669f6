/*
 * Exposes the app settings from the settings use case as LiveData, which the IP bottom sheet
 * observes to show its IP-change timer subtitle.
 */
package com.example.main.selectServer.ipsBottomSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.example.common.usecases.GetAppSettingsUseCase
import com.example.domain.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ServerIpsViewModel @Inject constructor(
    getAppSettingsUseCase: GetAppSettingsUseCase
): ViewModel() {
    private val _appSettings: Flow<AppSettings> = getAppSettingsUseCase.execute()
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val appSettings: LiveData<AppSettings> = _appSettings.asLiveData()

}
