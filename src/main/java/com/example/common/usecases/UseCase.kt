package com.example.common.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [execute] on [appDispatcher]; a thrown exception comes back as [Result.Error].
 */
abstract class UseCase<in P, R>(private val appDispatcher: CoroutineDispatcher) {

    /**
     * withContext sits inside the try, so exceptions thrown on appDispatcher are caught too.
     * Throwables that are not Exceptions still propagate.
     */
    suspend operator fun invoke(parameters: P): Result<R> = try {
        Result.Success(withContext(appDispatcher) { execute(parameters) })
    } catch (e: Exception) {
        Result.Error(e)
    }

    abstract suspend fun execute(parameters: P): R
}
