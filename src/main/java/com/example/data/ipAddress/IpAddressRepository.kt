/*
 * Exposes the IP address operations as one injected instance, passing each call and its arguments
 * straight to IpAddressService and returning its result unchanged.
 */
package com.example.data.ipAddress

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IpAddressRepository @Inject constructor(private val ipAddressService: IpAddressService) {
    suspend fun getCurrentIpAddress(): String {
        return ipAddressService.getCurrentIpAddress()
    }

    suspend fun ping(serverId: String):String{
        return ipAddressService.ping(serverId)
    }

    suspend fun changeIp(newIp:String, type:String, mode:String):Boolean{
        return ipAddressService.changeIp(newIp = newIp, type = type, mode = mode)
    }
}
