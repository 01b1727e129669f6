package com.example.data.appSettings

import com.example.domain.AppSettings
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsDomainFlowCollector(
    private val collector: FlowCollector<AppSettings>
) : FlowCollector<AppSettingsEntity> {
    /**
     * Runs in the collector's coroutine, so a slow downstream collector also slows the upstream
     * flow.
     */
    override suspend fun emit(value: AppSettingsEntity) {
        collector.emit(value.toDomain())
    }
}
