/*
 * Defines a closed set of VPN protocol choices, each a single object carrying a fixed name string.
 */
package com.example.domain

sealed class VpnProtocol (val name: String) {
    object Recommended: VpnProtocol("recommended")
    object Ikev2: VpnProtocol("IKEv2")
    object OpenVpnTcp: VpnProtocol("OpenVpnTcp")
    object OpenVpnUdp: VpnProtocol("OpenVpnUdp")
    object Wireguard: VpnProtocol("Wireguard")
}
