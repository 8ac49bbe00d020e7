/*
 * Sends deactivate and activate requests through the service on the IO dispatcher and passes each
 * response to handleNetworkResponse with an error converter built on the mapper.
 */
package social.profileSettings.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.profileSettings.services.SocialProfileActionsService

public class ProfileActionsRepositoryImpl(
    private val service: SocialProfileActionsService,
    private val mapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider
) {


    suspend fun deactivate(): ExecutionResult<Unit> {
        // The service call and the response handling both run inside withContext on the IO
        // dispatcher, and the caller resumes with the result.
        return withContext(dispatcherProvider.ioDispatcher) {
            // The success lambda ignores the body and yields Unit. The error lambda converts a
            // non-null error DTO with the mapper and leaves a null one as null.
            handleNetworkResponse(
                service.deactivate(),
                { },
                { error -> error?.let { mapper.convert(it) } },
                null
            )
        }
    }

    suspend fun reactivate(): ExecutionResult<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Same handling as deactivate, but it calls service.activate().
            handleNetworkResponse(
                service.activate(),
                { },
                { error -> error?.let { mapper.convert(it) } },
                null
            )
        }
    }
}
