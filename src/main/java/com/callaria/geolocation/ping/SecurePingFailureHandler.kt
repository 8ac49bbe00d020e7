/*
 * Handles failures of CSRF-protected pings in one of three ways, depending on the error. CSRF
 * errors invalidate the stored CSRF data, other ping errors go to the secure-ping use case, and
 * anything else goes straight to the director's failure handling.
 */
package com.callaria.geolocation.ping

import com.callaria.networking.core.NetworkError
import com.callaria.networking.core.PingError

internal class SecurePingFailureHandler(
    private val pingDirector: PingDirector
) : (NetworkError) -> Unit {

    override fun invoke(
        failureType: NetworkError
    ) {
        val securityUseCases = pingDirector.securityUseCases
        when {
            // Matches a code in the CSRF error list or ProblemWithVault, and is checked before the
            // plain PingError case so those errors never reach the use case.
            PingDirector.isCsrfError(failureType) -> {
                securityUseCases.invalidateCSRFDataUseCase.invoke()
                pingDirector.handleFailureType(
                    failureType
                )
            }

            // The use case gets the error's token and keys; its retry callback replays this same
            // error through handleFailureType, and its failure callback reports with a one-minute
            // cycle.
            failureType is PingError -> securityUseCases.handleSecurePingUseCase.a(
                failureType.csrfToken,
                failureType.publicKeys,
                FailedSecurePingRetry(
                    pingDirector = pingDirector,
                    failureType = failureType
                ),
                FailedSecurePingFailureReporter(
                    pingDirector = pingDirector
                )
            )

            else -> pingDirector.handleFailureType(
                failureType
            )
        }
    }

}
