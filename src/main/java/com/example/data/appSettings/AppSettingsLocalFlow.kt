/*
 * Exposes the DataStore's Preferences flow as a cold flow of settings entities. Each collection
 * subscribes upstream and decodes snapshots through AppSettingsLocalFlowCollector, using the
 * source's keys.
 */
package com.example.data.appSettings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsLocalFlow(
    private val flow: Flow<Preferences>,
    private val source: AppSettingsLocalDataSource
) : Flow<AppSettingsEntity> {
    override suspend fun collect(collector: FlowCollector<AppSettingsEntity>) {
        flow.collect(AppSettingsLocalFlowCollector(collector, source))
    }
}
