/*
 * Turns IpAddressApi calls into plain values: the current IP as a string, a ping reply as raw
 * text, and a success flag for an IP change.
 */
package com.example.data.ipAddress

import com.example.data.ipAddress.network.IpAddressApi
import com.example.domain.ANDROID
import com.example.domain.IKEV2
import javax.inject.Inject

class IpAddressService @Inject constructor(private val ipAddressApi: IpAddressApi) {
    suspend fun getCurrentIpAddress(): String {
        val response = ipAddressApi.getRealIp().execute()
        if (response.isSuccessful) return response.body()?.ip ?: "0.0.0.0"
        return "0.0.0.0"
    }

    suspend fun ping(serverId: String): String {
        return ipAddressApi.ping(
            serverId = serverId,
            type = IKEV2,
            appPackage = "com.example.app",
            os = ANDROID
        )
            .execute().body()?.string() ?: "error"
    }

    suspend fun changeIp(newIp: String, type: String, mode: String): Boolean {
        return try {
            ipAddressApi.changeIp(
                mode = mode,
                type = type,
                ip = newIp,
            ).execute()
            // True once the call returns, whatever its HTTP status; only a thrown exception gives
            // false.
            true
        } catch (e: Exception) {
            false
        }
    }
}
