/*
 * Asks the server repository to update its servers from remote, passing the Boolean parameter
 * through unchanged, as a UseCase built with Dispatchers.IO.
 */
package com.example.main.useCases

import com.example.common.usecases.UseCase
import com.example.data.server.ServerRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateServersInLocalUseCase @Inject constructor(
    private val serverRepository: ServerRepository
) : UseCase<Boolean, Unit>(appDispatcher = Dispatchers.IO) {
    override suspend fun execute(parameters: Boolean) {
        serverRepository.updateServersFromRemote(parameters)
    }
}
