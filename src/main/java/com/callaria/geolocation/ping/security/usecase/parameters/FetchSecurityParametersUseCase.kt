package com.callaria.geolocation.ping.security.usecase.parameters

import com.callaria.geolocation.ping.security.entities.SecurityParameters
import com.callaria.geolocation.ping.security.error.SecurityError
import com.callaria.networking.core.Failure
import com.callaria.networking.core.Result2
import com.callaria.networking.core.ServerError2
import com.callaria.networking.core.ServerErrorType
import com.callaria.networking.core.Success
import com.callaria.networking.gateway.NetworkGateway

/**
 * Fetches the security parameters (CSRF token, TTL, public key).
 *
 * This use case wraps [NetworkGateway.getSecurityParameters] and maps raw networking errors
 * into domain-specific [SecurityError] values.
 *
 * @property gatewayRepository Gateway used to request the security parameters.
 */
internal class FetchSecurityParametersUseCase(private val gatewayRepository: NetworkGateway) {
    
    /**
     * Fetches the latest security parameters.
     *
     * @param userId Identifier passed on to the gateway request.
     * @return Result with:
     *  - On success: [SecurityParameters] containing CSRF token, TTL, and public key.
     *  - On feature disabled: [Failure] with [SecurityError.PKI_DISABLED].
     *  - On other errors: [Failure] with [SecurityError.API_ERROR].
     */
    suspend operator fun invoke(userId: String?): Result2<SecurityParameters, SecurityError> {
        // Any failure is mapped to a SecurityError so callers never see networking error types;
        // success results pass through unchanged.
        return when(val parametersResult = gatewayRepository.getSecurityParameters(userId)) {
            is Failure -> {
                when(val error = parametersResult.error) {
                    is ServerError2 -> {
                        when(error.type) {
                            // Only a server error of type FEATURE_DISABLED becomes PKI_DISABLED;
                            // every other server error type becomes API_ERROR.
                            ServerErrorType.FEATURE_DISABLED -> Failure(SecurityError.PKI_DISABLED)
                            else -> Failure(SecurityError.API_ERROR)
                        }
                    } else -> {
                        // Failures that are not a ServerError, such as other networking errors,
                        // also collapse to API_ERROR.
                        Failure(SecurityError.API_ERROR)
                    }
                }
            }
            is Success -> parametersResult
        }
    }
}
