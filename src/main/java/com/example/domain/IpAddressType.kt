/*
 * Closed set of two IP address types, each carrying a string type.
 */
package com.example.domain

sealed class IpAddressType private constructor(val type: String) {
    object Dynamic : IpAddressType("dynamic")
    object Static : IpAddressType("static")
}
