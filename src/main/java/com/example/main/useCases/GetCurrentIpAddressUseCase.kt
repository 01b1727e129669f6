/*
 * Returns the current IP address from the IP address repository, wrapped as a UseCase.
 */
package com.example.main.useCases

import com.example.common.usecases.UseCase
import com.example.data.ipAddress.IpAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetCurrentIpAddressUseCase @Inject constructor(
    private val ipAddressRepository: IpAddressRepository
) : UseCase<String, String>(appDispatcher = Dispatchers.IO) {
    override suspend fun execute(parameters: String): String {
        return ipAddressRepository.getCurrentIpAddress()
    }

}
