package com.example.common.util

import java.net.NetworkInterface
import java.util.Collections

private const val VPN_NETWORK_INTERFACE_NAME = "tun1"

/**
 * Returns the first IPv4 address of an interface whose name contains [VPN_NETWORK_INTERFACE_NAME],
 * or the loopback address when there is none.
 */
fun getVpnInterfaceIpAddress(): String {
    // Matches by substring, so names like "tun10" also match.
    for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())
        .filter { it.name.contains(VPN_NETWORK_INTERFACE_NAME) }) {
        for (address in Collections.list(networkInterface.inetAddresses)) {
            val hostString = address.hostAddress
            // Addresses containing a colon are IPv6 and are skipped.
            if (hostString.indexOf(':') < 0) {
                return hostString
            }
        }
    }
    // Loopback is returned when no matching interface has an IPv4 address.
    return "127.0.0.1"
}
