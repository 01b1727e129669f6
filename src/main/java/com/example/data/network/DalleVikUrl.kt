/*
 * Constants for the server base URL, IP lookup endpoint and static token.
 */
package com.example.data.network

const val SERVER_URL = "https://api.vpnhost.example/"
const val URL_DETECT_IP = "https://api.vpnhost.example/ip.php?mode=get&type=remote"
const val STATIC_TOKEN = "YOUR_STATIC_TOKEN"
