/*
 * Turns a flow of stored settings entities into domain settings by wrapping each collector, so
 * every entity is converted as it is emitted.
 */
package com.example.data.appSettings

import com.example.domain.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsDomainFlow(
    private val flow: Flow<AppSettingsEntity>
) : Flow<AppSettings> {
    override suspend fun collect(collector: FlowCollector<AppSettings>) {
        flow.collect(AppSettingsDomainFlowCollector(collector))
    }
}
