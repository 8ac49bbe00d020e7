/*
 * Works out the CSRF status for a host. It reads the stored security context from an encrypted
 * repository and refreshes it through the fetch use case when CSRF is enabled and the context is
 * missing or stale. The result is reported as a CsrfStatus. Every other constructor collaborator
 * is reached by casting one of its fields to EncryptedSecurityRepository, so a collaborator
 * holding anything else throws ClassCastException. A successful fetch saves a new context and then
 * reads it back from storage instead of returning it directly.
 */
package com.callaria.geolocation.ping.security

import androidx.appcompat.app.l
import androidx.camera.camera2.internal.compat.workaround.k
import androidx.compose.ui.text.android.selection.b_2
import com.lanmetix.utils.d
import com.callaria.geolocation.ping.security.entities.CsrfStatus
import com.callaria.geolocation.ping.security.entities.SecurityContext
import com.callaria.geolocation.ping.security.error.SecurityError
import com.callaria.geolocation.ping.security.repository.EncryptedSecurityRepository
import com.callaria.geolocation.ping.security.usecase.parameters.FetchSecurityParametersUseCase
import common.unifiedchat.ChatViewCallback
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

public class SecurityContextSynchronizationManager internal constructor(
    private val shouldFetchSecurityParametersUseCase: d,
    private val fetchSecurityParametersUseCase: FetchSecurityParametersUseCase,
    private val invalidateCSRFDataUseCase: l,
    private val storeSecurityParametersUseCase: k,
    private val getStoredSecurityContextUseCase: ChatViewCallback
) {

    /**
     * Returns CsrfEnabled with the stored context, CsrfDisabled when no context is stored or the
     * fetch reports PKI_DISABLED, and ApiError when the fetch fails with API_ERROR.
     */
    public suspend fun getCSRFStatus(host: String): CsrfStatus {
        // The enabled flag defaults to true, so CSRF counts as enabled until the flag is stored as
        // false. A context expiring at 100000 ms becomes stale once the UTC clock passes 105000
        // ms.
        val repository = shouldFetchSecurityParametersUseCase.a as EncryptedSecurityRepository
        // Fetch only while CSRF is enabled and the stored context is missing or expired
        // (current UTC time, less a 5 second margin)
        val updateNeeded = repository.preferences.getBoolean("GATEWAY_IS_CSRF_ENABLED", true) &&
            repository.loadSecurityContext().let { context ->
                context == null ||
                    context.expirationTime < Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time - 5000
            }
        return if (updateNeeded) {
            // On success, a fetch at 1000000 ms with a time to live of 60000 ms stores an
            // expiration of 1055000. The freshness check above then treats that context as stale
            // only after 1060000, exactly one time to live after the fetch.
            fetchSecurityParametersUseCase(host).fold(
                onFailure = { error ->
                    b_2.k("Fetching Security Parameter Error was: ${error.message}")
                    when (error) {
                        // Turns CSRF off and clears its stored data before reporting CsrfDisabled,
                        // so no CSRF context is kept for this case.
                        SecurityError.PKI_DISABLED -> {
                            val invalidatedRepository = invalidateCSRFDataUseCase.a as EncryptedSecurityRepository
                            invalidatedRepository.setCsrfEnabled(false)
                            invalidatedRepository.clearCsrfData()
                            CsrfStatus.CsrfDisabled
                        }

                        SecurityError.API_ERROR -> CsrfStatus.ApiError
                    }
                },
                onSuccess = { parameters ->
                    val transactionId = UUID.randomUUID().toString()
                    // Expires after the time to live, counted from the current UTC time less a 5 second margin
                    val expirationTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time - 5000 +
                        parameters.csrfTimeToLiveMillis
                    (storeSecurityParametersUseCase.a as EncryptedSecurityRepository)
                        .saveSecurityContext(SecurityContext(parameters, transactionId, expirationTime))
                    (getStoredSecurityContextUseCase.owner as EncryptedSecurityRepository)
                        .loadSecurityContext()
                        ?.let(CsrfStatus::CsrfEnabled)
                        ?: CsrfStatus.CsrfDisabled
                }
            )
        } else {
            // No refresh is needed here, so the answer depends only on what is already stored.
            getStoredStatus()
        }
    }

    /**
     * Reads through the same owner field that the success branch uses after saving, and maps a
     * null context to CsrfDisabled.
     */
    private fun getStoredStatus(): CsrfStatus =
        (getStoredSecurityContextUseCase.owner as EncryptedSecurityRepository)
            .loadSecurityContext()
            ?.let(CsrfStatus::CsrfEnabled)
            ?: CsrfStatus.CsrfDisabled
}
