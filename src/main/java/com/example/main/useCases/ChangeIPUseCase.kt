/*
 * Forwards an IP change request, with its type and mode, to the IP address repository and returns
 * the repository's Boolean result.
 */
package com.example.main.useCases

import com.example.data.ipAddress.IpAddressRepository
import javax.inject.Inject

class ChangeIPUseCase @Inject constructor(
   private val ipAddressRepository: IpAddressRepository
) {
    suspend fun changeIp(newIp: String, type: String, mode: String): Boolean{
        return ipAddressRepository.changeIp(newIp, type, mode)
    }
}
