/*
 * Mutable settings record in which every constructor parameter defaults to a companion constant,
 * so calling AppSettings() with no arguments yields the full default configuration.
 */
package com.example.domain

data class AppSettings(
    var autoConnect: Boolean = DEFAULT_AUTO_CONNECT,
    var killSwitch: Boolean = DEFAULT_KILL_SWITCH,
    var isSubscribed: Boolean = DEFAULT_IS_SIBSCRIBED,
    var vpnProtocol: String = DEFAULT_VPN_PROTOCOL,
    var ipAddressType: String = DEFAULT_IP_ADDRESS_TYPE,
    var changeIpByTimer: Boolean = DEFAULT_CHANGE_IP_BY_TIMER,
    var changeIpTimerInterval: Long = DEFAULT_TIMER_INTERVAL,
    var changeCountryByTimer: Boolean = DEFAULT_COUNTRY_BY_TIMER,
    var changeCountryTimerInterval: Long = DEFAULT_TIMER_INTERVAL,
    var isSignedIn: Boolean = DEFAULT_IS_SIGNED_IN
) {

    companion object {
        val DEFAULT_AUTO_CONNECT = true
        val DEFAULT_KILL_SWITCH = true
        val DEFAULT_IS_SIBSCRIBED = false
        val DEFAULT_VPN_PROTOCOL = VpnProtocol.Ikev2.name
        /**
         * Resolves to the string "static", the type of IpAddressType.Static.
         */
        val DEFAULT_IP_ADDRESS_TYPE = IpAddressType.Static.type
        val DEFAULT_CHANGE_IP_BY_TIMER = false
        /**
         * 25 * 60 * 1000 = 1,500,000 milliseconds, which is 25 minutes; both the IP and the
         * country timer intervals default to it.
         */
        val DEFAULT_TIMER_INTERVAL = 25L * 60L * 1000L
        val DEFAULT_COUNTRY_BY_TIMER = false
        val DEFAULT_IS_SIGNED_IN = false
    }

}
