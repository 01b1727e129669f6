/*
 * Decodes each Preferences snapshot into an AppSettingsEntity and emits it downstream, producing
 * one entity per snapshot.
 */
package com.example.data.appSettings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsLocalFlowCollector(
    private val collector: FlowCollector<AppSettingsEntity>,
    private val source: AppSettingsLocalDataSource
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing keys fall back to defaults. A store that was never written yields autoConnect
        // and killSwitch true, protocol "recommended", ip type "static", both timer flags false,
        // both intervals 0, and signed out. Because setAppSettings writes every key, these
        // defaults stop applying after the first save.
        val autoConnect = value[source.AUTO_CONNECT] ?: true
        val killSwitch = value[source.KILL_SWITH] ?: true
        val isSubcribed = value[source.IS_SUBSCRIBED] ?: false
        val vpnProtocol = value[source.VPN_PROTOCOL] ?: "recommended"
        val ipType = value[source.IP_TYPE] ?: "static"
        val changeIpByTimer = value[source.CHANGE_IP_BY_TIMER] ?: false
        val changeIpTimer = value[source.CHANGE_IP_TIMER] ?: 0L
        val changeCountryTimer = value[source.CHANGE_COUNTRY_TIMER] ?: 0L
        val changeCountryByTimer = value[source.CHANGE_COUNTRY_BY_TIMER] ?: false
        val isSignedIn = value[source.IS_SIGNED_IN] ?: false

        // The arguments are passed by name, so their order here does not have to match the reads
        // above.
        collector.emit(
            AppSettingsEntity(
                autoConnect = autoConnect,
                killSwitch = killSwitch,
                isSubscribed = isSubcribed,
                vpnProtocol = vpnProtocol,
                ipType = ipType,
                changeCountryByTimer = changeCountryByTimer,
                changeCountryTimerInterval = changeCountryTimer,
                changeIpByTimer = changeIpByTimer,
                changeIpTimerInterval = changeIpTimer,
                isSignedIn = isSignedIn
            )
        )
    }
}
