package com.callaria.geolocation.ping

import android.content.SharedPreferences

import androidx.compose.animation.core.k2

import com.callaria.geolocation.api.PingService
import com.callaria.geolocation.collection.LocationCollector
import com.callaria.geolocation.config.usecase.ConfigUseCases
import com.callaria.geolocation.payload.repository.SharedPrefsDoubleAdder
import com.callaria.geolocation.ping.entities.PingData
import com.callaria.geolocation.ping.entities.ResponseVault
import com.callaria.geolocation.ping.manager.PingCallback
import com.callaria.geolocation.ping.manager.PingManager
import com.callaria.geolocation.ping.security.SecurityContextSynchronizationManager
import com.callaria.geolocation.ping.security.usecase.SecurityUseCases
import com.callaria.geolocation.publicapi.delegates.GeoEventDelegate
import com.callaria.networking.core.ApiError
import com.callaria.networking.core.GeolocsErrorType
import com.callaria.networking.core.NetworkError
import com.callaria.networking.core.PingError
import com.callaria.networking.core.Result
import com.callaria.networking.core.ServerError
import com.callaria.networking.core.parseToResult

import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Triggers ping API requests and handles their results.
 * */
internal class PingDirector(
    private val locationEvent: GeoEventDelegate,
    internal val locationCollector: LocationCollector,
    private val apiService: PingService,
    private val configUseCases: ConfigUseCases,
    private val saveConnectionHash: k2,
    private val securityContextSynchronizationManager: SecurityContextSynchronizationManager,
    internal val securityUseCases: SecurityUseCases,
    private val responseVaultManager: PingCallback,
    private val pingMaxRetriesCounterManager: PingManager,
    private val scope: CoroutineScope,
) {

    /**
     * Validates the user's location information.
     *
     * @param geoVault The vault sent with the ping.
     * @param clientId The client ID.
     * @param userDefinedVaults Optional app-defined vault data.
     */
    fun validate(geoVault: String, clientId: String, userDefinedVaults: String? = null) {
        // Each call runs in its own coroutine on the shared scope, so overlapping calls can run
        // pings concurrently.
        scope.launch {

            val time = System.currentTimeMillis()

            with(configUseCases) {
                // The finalizer block waits five seconds and then rewrites the stored traveler; it
                // runs apart from the ping below and does not depend on its outcome.
                delayedCallFinalizer {
                    delay(5000)

                    // Nothing is saved when no traveler is stored yet.
                    travelerPrefsUseCase.getValueAsFlow().first()?.let { traveler ->
                        scope.launch {
                            // balanceOfDay cycles 0 -> 1 -> 2 -> 0, so every validation writes a
                            // value different from the stored one; any value outside 0..2 resets
                            // to 0.
                            saveTravelerInfoUseCase(
                                when (traveler.balanceOfDay) {
                                    0 -> traveler.copy(balanceOfDay = 1) // to mark as something has changed
                                    1 -> traveler.copy(balanceOfDay = 2)
                                    else -> traveler.copy(balanceOfDay = 0)
                                }.apply {
                                    // Stamped with the time taken when validate() started, not
                                    // when the delayed save runs.
                                    timeValidation = time
                                }
                            )
                        }
                    }
                }

                performPing(
                    geoVault,
                    clientId,
                    userDefinedVaults,
                    onSuccess = {
                        handlePingSuccess(it)
                        scope.launch {
                            updateBalanceWebPref.invoke(0)
                            updateBalanceLastUpdateWebPrefTimeStamp.invoke(time)
                        }

                    },
                    onFailureType = { error ->
                        if (isCsrfError(error)) {
                            // After the security context refresh completes, validate() is called
                            // again with the same arguments; there is no retry limit, so a server
                            // that keeps returning CSRF or vault errors causes repeated refresh
                            // and validate calls.
                            securityContextSynchronizationManager.refresh (
                                reason = "CSRF/Vault error in validate()",
                                onCompleted = {
                                    validate(geoVault, clientId, userDefinedVaults)
                                },
                            )
                        } else {
                            // Errors that are not CSRF or vault errors go to the shared handler,
                            // which sets the next cycle time.
                            handleFailureType(error)
                        }
                    },
                    onOffline = {
                        reportPingFailure(
                            delayMillis = 15 * 60 * 1000L,
                            geoErrorCode = it.code,
                            geoErrorDescription = it.description,
                        )
                    },
                )
            }
        }
    }

    private fun performPing(
        vaultBase64: String,
        clientId: String,
        userDefinedVaults: String? = null,
        onSuccess: (PingData) -> Unit,
        onFailureType: (NetworkError) -> Unit,
        onOffline: (GeolocsErrorType) -> Unit,
    ) {
        // Without a config the ping starts at once, with no activity or qualification check.
        configUseCases.getConfigUseCase.invoke()?.let {
            scope.launch {
                val isActive = locationEvent.isActive().first()

                // When the delegate is inactive, the failure is reported with a 15-minute cycle
                // and the onOffline callback reports it a second time.
                if (!isActive) {
                    reportPingFailure(
                        delayMillis = 15 * 60 * 1000L,
                        geoErrorCode = GeolocsErrorType.Offline.code,
                        geoErrorDescription = GeolocsErrorType.Offline.description
                    )

                    onOffline(GeolocsErrorType.Offline)
                    return@launch
                }

                // collect keeps running, so each true emission from the flow starts another ping.
                locationEvent.isQalifiedForWeblocation().collect {
                    if (it) {
                        startDelayedPing(vaultBase64, onOffline, onSuccess, onFailureType)
                    }
                }
            }
        } ?: startDelayedPing(vaultBase64, onOffline, onSuccess, onFailureType)
    }

    private fun startDelayedPing(
        geoVault: String,
        onOffline: (GeolocsErrorType) -> Unit,
        onSuccess: (PingData) -> Unit,
        onFailureType: (NetworkError) -> Unit
    ) {
        startDelayedActivity(
            action = {
                configUseCases.getPersistentUuidUseCase.invoke()
                    .run {
                        apiService.ping(
                            persistentUUID = this.toString(),
                            vaultBase64 = geoVault
                        )
                    }
            },
            success = onSuccess,
            failure = onFailureType,
        )
    }

    internal fun handleFailureType(error: NetworkError) {
        if (error is PingError) {
            // The server's poll interval wins; without one the retry cycle is one minute, e.g. 30
            // s becomes 30000 ms.
            val cycleTime = error.pollIntervalInSeconds?.times(1000L) ?: (1 * 60 * 1000L)
            val errorCode = error.geoErrorCode

            reportPingFailure(
                delayMillis = cycleTime,
                geoErrorCode = error.geoErrorCode,
                geoErrorDescription = error.geoErrorDescription
            )

            // Out-of-region codes fire the event in addition to the failure report above.
            val isOut = GeolocsErrorType.outOfRegionErrors
                .any { it.code == errorCode }

            if (isOut) {
                locationEvent.eventOutOfRegion()
            }

            val maxRetries = error.maxRetries

            with(pingMaxRetriesCounterManager) {

                fun handleOutOfRegion() {
                    reportPingFailure(
                        delayMillis = 1000L * 60L,
                        geoErrorCode = GeolocsErrorType.NoError.code,
                        geoErrorDescription = GeolocsErrorType.NoError.description,
                    )
                    locationEvent.eventOutOfRegion()
                }

                // Retry budget: it starts from the server's maxRetries (or 5), then goes down by
                // one per failure, capped by each newer server limit. Example: null, then
                // maxRetries 3 gives 3, then 2, 1, 0.
                maxPingRetries.let {
                    val remainingRetries = it?.minus(1)
                    // The server's retry limit caps the remaining retries
                    maxPingRetries = when {
                        remainingRetries == null -> maxRetries ?: 5
                        maxRetries == null -> remainingRetries
                        else -> minOf(remainingRetries, maxRetries)
                    }

                    // When the budget runs out it is reset to null and the failure is reported as
                    // NoError on a one-minute cycle with an out-of-region event.
                    if (maxPingRetries == 0) {
                        maxPingRetries = null
                        handleOutOfRegion()
                        return
                    }
                }
            }
        } else {
            // Other errors, such as network errors, are not reported here, and the cycle time is
            // left unchanged.
            if (error is ServerError || error is ApiError) {

                reportPingFailure(
                    delayMillis = 1000L * 60L,
                    geoErrorCode = GeolocsErrorType.NoError.code,
                    geoErrorDescription = GeolocsErrorType.NoError.description,
                )
                locationEvent.eventOutOfRegion()
            }
        }
    }

    internal fun handlePingSuccess(it: PingData) {
        with(pingMaxRetriesCounterManager) {
            // A success resets the failure retry budget, so the next failure starts counting
            // again.
            maxPingRetries = null
        }

        // Defaults to one minute when the server gives no next-ping interval.
        val cycleTime: Long = it.secondsToNextPing?.times(1000L) ?: (1 * 1 * 60 * 1000L)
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

            // In seconds: local now minus server time plus the expiry. Example: now 1000,
            // systemTime 990, expiry 300, deduction 30 gives 280. The deduction variable holds
            // seconds despite its name.
            responseVaultTimeOffset = epochNow() - systemTime + expiryTime - timeDeductionInMillisec
            responseVaultCopy = responseVault
        }

        with(responseVaultManager) {
            // Without a vault the state stays valid, with a null vault and a zero offset.
            responseVaultState = responseVaultState.copy(
                isValid = true,
                responseVault = responseVaultCopy,
                offset = responseVaultTimeOffset
            )
        }

        it.connectionHash?.let { connectionHash ->
            val repository = saveConnectionHash.b as SharedPrefsDoubleAdder
            val timestamp = System.currentTimeMillis()
            (repository.sharedPreferences as SharedPreferences).edit()
                .putString("key_connection_hash", connectionHash)
                .putLong("key_timestamp", timestamp)
                .apply()
        }

        // Blank or unparsable values give null. "a-b" takes the part after the first dash, e.g.
        // "10-20" -> 20, and "-5" -> 5. "+N" gives N+1, e.g. "+10" -> 11.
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

        locationEvent.onLocationSuccessfullyValidated(
            triggerPercentage,
            cycleTime,
            areaCode,
            personId,
            vaults
        )


        // The collector uses the same cycle that was passed to the delegate.
        locationCollector.changeCycleTime(cycleTime)
    }

    internal fun reportPingFailure(
        delayMillis: Long,
        geoErrorCode: String,
        geoErrorDescription: String
    ) {
        // Every failure path sets the next collection cycle to the given delay.
        locationCollector.changeCycleTime(delayMillis)

        // The vault is dropped, but isValid is still set to true.
        responseVaultManager.responseVaultState = responseVaultManager.responseVaultState.copy(
            isValid = true,
            responseVault = null,
            offset = 0L
        )

        locationEvent.handlePingError(geoErrorCode, geoErrorDescription, delayMillis)
    }

    private fun startDelayedActivity(
        action: suspend () -> Response<PingData>,
        success: (PingData) -> Unit,
        failure: (NetworkError) -> Unit,
    ) {
        scope.launch(Dispatchers.IO) {

            // Runs on the IO dispatcher, so both callbacks are invoked off the main thread.
            when (val result = action.invoke().parseToResult()) {
                is Result.Failure -> {
                    failure(result.error)
                }

                is Result.Success -> {
                    success(result.data)
                }
            }
        }
    }

    companion object {
        /**
         * Checks whether the error requires a SecurityContext refresh.
         */
        private fun isCsrfError(error: NetworkError): Boolean {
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
