/*
 * Sends a location ping and turns its outcome into retry counts, cycle-time changes, stored vault
 * state and listener events. validate chooses the CSRF route and endpoint, then hands apiService
 * success and failure callbacks from this package, each holding a reference back to this director.
 * Those callbacks end in handlePingSuccess, handleFailureType or reportPingFailure, which share
 * the retry counter in pingMaxRetriesCounterManager and the vault state in responseVaultManager.
 * Successes and reported failures both reset the collector's cycle time, so the delay before the
 * next ping comes from the latest result.
 */
package com.callaria.geolocation.ping

import android.content.SharedPreferences
import androidx.compose.animation.core.k2
import androidx.compose.foundation.gestures.snapping.h
import com.callaria.geolocation.api.PingService
import com.callaria.geolocation.collection.LocationCollector
import com.callaria.geolocation.config.usecase.ConfigUseCases
import com.callaria.geolocation.payload.repository.SharedPrefsDoubleAdder
import com.callaria.geolocation.ping.entities.PingData
import com.callaria.geolocation.ping.entities.ResponseVault
import com.callaria.geolocation.ping.manager.ResponseVaultManager
import com.callaria.geolocation.ping.manager.PingManager
import com.callaria.geolocation.ping.security.SecurityContextSynchronizationManager
import com.callaria.geolocation.ping.security.entities.CsrfStatus
import com.callaria.geolocation.ping.security.usecase.SecurityUseCases
import com.callaria.geolocation.publicapi.delegates.GeoEventDelegate
import com.callaria.networking.core.ApiError
import com.callaria.networking.core.GeolocsErrorType
import com.callaria.networking.core.NetworkError
import com.callaria.networking.core.PingError
import com.callaria.networking.core.ServerError2
import java.security.spec.InvalidKeySpecException
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/**
 * Triggers ping API requests and handles their results.
 * */
internal class PingDirector(
    internal val locationEvent: GeoEventDelegate,
    internal val locationCollector: LocationCollector,
    private val apiService: PingService,
    private val configUseCases: ConfigUseCases,
    private val saveConnectionHash: k2,
    private val securityContextSynchronizationManager: SecurityContextSynchronizationManager,
    internal val securityUseCases: SecurityUseCases,
    private val responseVaultManager: ResponseVaultManager,
    private val pingMaxRetriesCounterManager: PingManager,
    private val scope: CoroutineScope,
) {

    /**
     * Results do not come back as a return value; they arrive through the handler objects passed
     * to apiService, or, when the CSRF status lookup reports an error, through handleOutOfRegion
     * without any request.
     */
    suspend fun validate(
        geoVault: String,
        clientId: String,
        geoPingServiceName: String?,
    ) {
        // Get CSRF status upfront
        val csrfStatus = securityContextSynchronizationManager.getCSRFStatus(clientId)

        // Only a CSRF-enabled status with a public key changes the vault. A dot-separated token of
        // exactly three parts, such as a.b.c, keeps its first two parts and has the third replaced
        // by what h.a returns for the key and that part; any other shape is sent unchanged.
        val csrfGeoVault = if (csrfStatus is CsrfStatus.CsrfEnabled) {
            csrfStatus.securityContext
                ?.parameters
                ?.publicKey
                ?.let { publicKey ->
                    geoVault.split('.').let {
                        if (it.size != 3) geoVault
                        else {
                            val (header, payload, signature) = it
                            try {
                                val encryptedSignature = h.a(
                                    publicKey,
                                    signature
                                )
                                "$header.$payload.$encryptedSignature"
                            } catch (e: InvalidKeySpecException) {
                                // Returning null lets the trailing elvis fall back to the
                                // unmodified geoVault when h.a rejects the key.
                                null
                            }
                        }
                    }
                } ?: geoVault
        } else geoVault

        // A named service whose lookup returns null falls back to the default endpoint, as does a
        // null name.
        val endpoint: String? = if (geoPingServiceName != null) configUseCases
            .getEndpointByNameUseCase(geoPingServiceName)
            ?.endpoint
            ?: configUseCases
                .getDefaultEndpointUseCase()
                .endpoint
        else configUseCases
            .getDefaultEndpointUseCase()
            .endpoint

        // Route based on status using callbacks
        when (csrfStatus) {
            is CsrfStatus.CsrfEnabled -> {
                // The secure handlers receive the status's security context and pass the response
                // through the secure-ping use case before anything is applied.
                apiService.ping(
                    csrfGeoVault,
                    endpoint,
                    csrfStatus.securityContext,
                    SecurePingSuccessHandler(
                        pingDirector = this
                    ),
                    SecurePingFailureHandler(
                        pingDirector = this
                    )
                )
            }

            CsrfStatus.CsrfDisabled -> {
                // No security context is sent; results go straight to handlePingSuccess or
                // handleFailureType, with CSRF errors first invalidating stored CSRF data.
                apiService.ping(
                    csrfGeoVault,
                    endpoint,
                    null,
                    DefaultPingSuccessHandler(
                        pingDirector = this
                    ),
                    DefaultPingFailureHandler(
                        pingDirector = this
                    )
                )
            }

            CsrfStatus.ApiError -> {
              // No request is made: the failure is reported with a one-minute cycle and the
              // out-of-region event fires.
              handleOutOfRegion()
            }
        }
    }

    /**
     * Only PingError, ServerError2 and ApiError change state here; any other NetworkError produces
     * no report or event.
     */
    internal fun handleFailureType(error: NetworkError) {
        if (error is PingError) {
            // The server's poll interval in seconds becomes milliseconds, for example 30 gives
            // 30000; without one the cycle is one minute (60000).
            val cycleTime = error.pollIntervalInSeconds?.times(1000L) ?: (1 * 60 * 1000L)
            val errorCode = error.geoErrorCode

            // Reporting first clears the stored vault and sets the collector's cycle before the
            // out-of-region and retry checks run.
            reportPingFailure(
                delayMillis = cycleTime,
                geoErrorCode = error.geoErrorCode,
                geoErrorDescription = error.geoErrorDescription
            )

            val isOut = GeolocsErrorType.outOfRegionErrors
                .any { it.code == errorCode }

            if (isOut) {
                locationEvent.eventOutOfRegion()
            }

            val maxRetries = error.maxRetries

            with(pingMaxRetriesCounterManager) {

                // Counts down retries across consecutive failures. With no stored count the
                // server's maxRetries is used, or 5 when that is absent too; otherwise the stored
                // count drops by one and is capped by the server value. Example: stored 3 with
                // server 5 gives min(2, 5) = 2; stored 1 gives 0.
                maxPingRetries.let {
                    val remainingRetries = it?.minus(1)
                    // The server's retry limit caps the remaining retries
                    maxPingRetries = when {
                        remainingRetries == null -> maxRetries ?: 5
                        maxRetries == null -> remainingRetries
                        else -> minOf(remainingRetries, maxRetries)
                    }

                    // Zero resets the counter to null so the next failure starts a fresh
                    // countdown, then reports out-of-region and leaves handleFailureType; a first
                    // failure whose server maxRetries is 0 lands here at once.
                    if (maxPingRetries == 0) {
                        maxPingRetries = null
                        handleOutOfRegion()
                        return
                    }
                }
            }
        } else {
            // These errors skip the retry counter and go straight to an out-of-region report with
            // a one-minute cycle.
            if (error is ServerError2 || error is ApiError) {

                reportPingFailure(
                    delayMillis = 1000L * 60L,
                    geoErrorCode = GeolocsErrorType.NoError.code,
                    geoErrorDescription = GeolocsErrorType.NoError.description,
                )
                locationEvent.eventOutOfRegion()
            }
        }
    }

    /**
     * Reached from DefaultPingSuccessHandler directly and from SecurePingRetry after the
     * secure-ping use case succeeds.
     */
    internal fun handlePingSuccess(it: PingData) {
        with(pingMaxRetriesCounterManager) {
            // Clearing the counter makes the next failure restart its countdown from the server's
            // maxRetries or 5.
            maxPingRetries = null
        }

        // secondsToNextPing in milliseconds, for example 120 gives 120000; when it is absent the
        // cycle is one minute.
        val cycleTime: Long = it.secondsToNextPing?.times(1000L) ?: (1 * 1 * 60 * 1000L)
        // These defaults, zero offset and no vault, are what gets stored when the response carries
        // no vault.
        var responseVaultTimeOffset = 0L
        var responseVaultCopy: ResponseVault? = null

        it.responseVault?.let { responseVault ->

            fun epochNow() =
                Calendar
                    .getInstance(TimeZone.getTimeZone("UTC"))
                    .time.time / 1000

            val systemTime = responseVault.systemTime
            val expiryTime = responseVault.expiryTime

            // Offset between the local and the server clock, reduced by the configured deduction
            val timeDeductionInMillisec = responseVaultManager.timeDeductionInSeconds()

            // epochNow is in whole seconds (epoch milliseconds divided by 1000). Example: now
            // 1000, systemTime 990, expiryTime 300 and a deduction of 20 give 1000 - 990 + 300 -
            // 20 = 290.
            responseVaultTimeOffset = epochNow() - systemTime + expiryTime - timeDeductionInMillisec
            responseVaultCopy = responseVault
        }

        with(responseVaultManager) {
            // Every success marks the vault state initialized and replaces both the vault and the
            // stored offset, keeping any other fields of the state.
            responseVaultState = responseVaultState.copy(
                isInitialized = true,
                responseVault = responseVaultCopy,
                expiryTime = responseVaultTimeOffset
            )
        }

        // The preferences come from the object in saveConnectionHash.b, which must be a
        // SharedPrefsDoubleAdder or the cast throws; apply() saves asynchronously, so this call
        // does not wait for the write.
        it.connectionHash?.let { connectionHash ->
            val repository = saveConnectionHash.b as SharedPrefsDoubleAdder
            val timestamp = System.currentTimeMillis()
            (repository.sharedPreferences as SharedPreferences).edit()
                .putString("key_connection_hash", connectionHash)
                .putLong("key_timestamp", timestamp)
                .apply()
        }

        // Blank text gives null. Without '+', the piece after the first '-' is used when there is
        // one, so "-20" and "10-20" give 20 while "15" gives 15. With '+', every '+' is removed
        // and one is added, so "+20" gives 21. Text that is not a number gives null.
        var triggerPercentage: Int? = it.distanceToBoundary.let {
            if (it.isBlank()) {
                null
            } else if (it.indexOf("+") == -1) {
                val indexStr = it.split("-")

                if (indexStr.size > 1) {
                    indexStr[1].toIntOrNull()
                } else {
                    it.toIntOrNull()
                }
            } else {
                val indexStr = it.replace("+", "")
                val index = indexStr.toIntOrNull()
                index?.plus(1)
            }
        }

        val areaCode = it.areaCode
        val personId = it.personId
        val vaults = responseVaultCopy?.vault

        // The listener gets the percentage, cycle, area code, person id and the vault's contents,
        // null without a vault, before the collector's cycle changes.
        locationEvent.onLocationSuccessfullyValidated(
            triggerPercentage,
            cycleTime,
            areaCode,
            personId,
            vaults
        )


        locationCollector.changeCycleTime(cycleTime)
    }

    /**
     * Used when retries run out or the CSRF status lookup fails; reports with the NoError code and
     * a one-minute cycle before firing the out-of-region event.
     */
    private fun handleOutOfRegion() {
        reportPingFailure(
            delayMillis = 1000L * 60L,
            geoErrorCode = GeolocsErrorType.NoError.code,
            geoErrorDescription = GeolocsErrorType.NoError.description,
        )
        locationEvent.eventOutOfRegion()
    }

    /**
     * Shared failure path for this class and the reporter callbacks: it moves the collector to
     * delayMillis, discards the stored vault and passes the code, description and delay to the
     * listener.
     */
    internal fun reportPingFailure(
        delayMillis: Long,
        geoErrorCode: String,
        geoErrorDescription: String
    ) {
        locationCollector.changeCycleTime(delayMillis)

        // The vault is dropped, but isInitialized is still set to true.
        responseVaultManager.responseVaultState = responseVaultManager.responseVaultState.copy(
            isInitialized = true,
            responseVault = null,
            expiryTime = 0L
        )

        locationEvent.handlePingError(geoErrorCode, geoErrorDescription, delayMillis)
    }
    companion object {
        /**
         * Checks whether the error requires a SecurityContext refresh.
         */
        internal fun isCsrfError(error: NetworkError): Boolean {
            // Only a PingError carries a geoErrorCode to match, so every other error type returns
            // false.
            if (error is PingError) {
                val errorCode = error.geoErrorCode

                // Check if error code matches any CSRF error types defined in GeolocsErrorType
                if (GeolocsErrorType.csrfErrors.any { it.code == errorCode }) {
                    return true
                }

                // Also check for the ProblemWithVault error
                if (errorCode == GeolocsErrorType.ProblemWithVault.code) {
                    return true
                }
            }
            return false
        }
    }
}
