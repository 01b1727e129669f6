/*
 * Pings the given String target through the IP address repository and returns the repository's
 * String reply, as a UseCase built with Dispatchers.IO.
 */
package com.example.main.useCases

import com.example.common.usecases.UseCase
import com.example.data.ipAddress.IpAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SendPingUseCase @Inject constructor(
    private val ipAddressRepository: IpAddressRepository
) : UseCase<String, String>(appDispatcher = Dispatchers.IO) {
    override suspend fun execute(parameters: String): String {
        return ipAddressRepository.ping(parameters)
    }
}
