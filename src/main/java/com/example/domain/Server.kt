/*
 * Holds one server entry as a serializable value; only currentIp can change after construction.
 */
package com.example.domain

import java.io.Serializable

data class Server(
    val id: String,
    val ip: String,
    var currentIp: String,
    val ips: List<String>,
    val port: String,
    val countryCode: String,
    val countryName: String,
    val city: String,
    val domain: String,
    val ping: String,
    val available: String,
    val id_remote: String,
) : Serializable
