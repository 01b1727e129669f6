package com.example.data.appSettings

import com.example.domain.AppSettings
import com.example.domain.IpAddressType
import com.example.domain.VpnProtocol

/**
 * Storage form of app settings. The protocol and IP type are kept as plain strings, and the
 * defaults are every flag off, both timers at 0, the Ikev2 protocol and the Static IP type.
 */
data class AppSettingsEntity(
    val autoConnect: Boolean = false,
    val killSwitch: Boolean = false,
    val isSubscribed: Boolean = false,
    val vpnProtocol: String = VpnProtocol.Ikev2.name,
    val ipType: String = IpAddressType.Static.type,
    val changeIpByTimer: Boolean = false,
    val changeIpTimerInterval: Long = 0L,
    val changeCountryByTimer: Boolean = false,
    val changeCountryTimerInterval: Long = 0L,
    val isSignedIn: Boolean = false
) {
    companion object {
        /**
         * Copies all ten domain fields one for one. Only the IP type changes its name, from
         * ipAddressType to ipType, and the domain protocol and IP type are already strings, so no
         * conversion happens here.
         */
        fun fromDomain(appSettings: AppSettings): AppSettingsEntity = AppSettingsEntity(
            autoConnect = appSettings.autoConnect,
            killSwitch = appSettings.killSwitch,
            isSubscribed = appSettings.isSubscribed,
            vpnProtocol = appSettings.vpnProtocol,
            ipType = appSettings.ipAddressType,
            changeIpByTimer = appSettings.changeIpByTimer,
            changeCountryByTimer = appSettings.changeCountryByTimer,
            isSignedIn = appSettings.isSignedIn,
            changeIpTimerInterval = appSettings.changeIpTimerInterval,
            changeCountryTimerInterval = appSettings.changeCountryTimerInterval
        )
    }

    /**
     * Exact inverse of fromDomain, so a round trip through both keeps every field unchanged.
     */
    fun toDomain(): AppSettings = AppSettings(
        autoConnect = autoConnect,
        killSwitch = killSwitch,
        isSubscribed = isSubscribed,
        vpnProtocol = vpnProtocol,
        ipAddressType = ipType,
        changeIpByTimer = changeIpByTimer,
        changeIpTimerInterval = changeIpTimerInterval,
        changeCountryByTimer = changeCountryByTimer,
        changeCountryTimerInterval = changeCountryTimerInterval,
        isSignedIn = isSignedIn
    )
}
