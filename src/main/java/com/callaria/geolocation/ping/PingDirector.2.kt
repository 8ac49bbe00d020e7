/*
 * Sends a location ping and reacts to its outcome. validate captures the start time and schedules
 * a delayed update of the stored traveler record. It then hands the vault to performPing with
 * success, failure and offline callbacks. performPing checks for a stored config and for the
 * delegate being active and qualified before calling startDelayedPing, which builds the request
 * from the persistent UUID. startDelayedActivity runs that request on the IO dispatcher and routes
 * the parsed Result to the matching callback.
 */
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
 * Another version's validate path of PingDirector (PingDirector.kt holds the class and the members
 * this file added): validate with userDefinedVaults, performPing, startDelayedPing, startDelayedActivity.
 * */
internal class PingDirector {

    /**
     * Validates the user's location information.
     *
     * @param geoVault The vault sent with the ping.
     * @param clientId The client ID.
     * @param userDefinedVaults Optional app-defined vault data.
     */
    fun validate(geoVault: String, clientId: String, userDefinedVaults: String? = null) {
        scope.launch {

            // Captured once, so the traveler record's timeValidation and the balance timestamp
            // written on success carry the same instant.
            val time = System.currentTimeMillis()

            with(configUseCases) {
                // The block waits five seconds before reading the stored traveler, and nothing is
                // saved if the flow's first value is null.
                delayedCallFinalizer {
                    delay(5000)

                    travelerPrefsUseCase.getValueAsFlow().first()?.let { traveler ->
                        scope.launch {
                            // balanceOfDay cycles 0 to 1 to 2 to 0, so each validation saves a
                            // different value; any other value, for example 5, becomes 0.
                            saveTravelerInfoUseCase(
                                when (traveler.balanceOfDay) {
                                    0 -> traveler.copy(balanceOfDay = 1) // to mark as something has changed
                                    1 -> traveler.copy(balanceOfDay = 2)
                                    else -> traveler.copy(balanceOfDay = 0)
                                }.apply {
                                    // timeValidation is set on the new copy before it is saved,
                                    // not on the traveler read from the flow.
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
                            // A successful ping resets the web balance to 0 and stamps it with the
                            // time captured at the start of validate.
                            updateBalanceWebPref.invoke(0)
                            updateBalanceLastUpdateWebPrefTimeStamp.invoke(time)
                        }

                    },
                    onFailureType = { error ->
                        if (isCsrfError(error)) {
                            // On a CSRF error the security context is refreshed, and validate is
                            // then run again with the same arguments once the refresh completes.
                            securityContextSynchronizationManager.refresh (
                                reason = "CSRF/Vault error in validate()",
                                onCompleted = {
                                    validate(geoVault, clientId, userDefinedVaults)
                                },
                            )
                        } else {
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
        // With a stored config, the ping waits for the delegate checks; without one, it is sent at
        // once.
        configUseCases.getConfigUseCase.invoke()?.let {
            scope.launch {
                // Only the first emission is read, so this is the active state at this moment, not
                // a subscription.
                val isActive = locationEvent.isActive().first()

                // When the delegate is inactive, the onOffline callback reports the failure.
                if (!isActive) {
                    onOffline(GeolocsErrorType.Offline)
                    return@launch
                }

                // Waits for the first true emission from the flow and starts a single ping.
                if (locationEvent.isQalifiedForWeblocation().first { it }) {
                    // If the flow completes without ever emitting true, first throws
                    // NoSuchElementException instead of returning, so this call is not reached in
                    // that case.
                    startDelayedPing(vaultBase64, onOffline, onSuccess, onFailureType)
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
        // The request is built inside action, so the persistent UUID is read on the IO coroutine
        // when the ping is actually sent.
        startDelayedActivity(
            action = {
                configUseCases.getPersistentUuidUseCase.invoke()
                    .run {
                        // The UUID is passed in its toString form together with the vault.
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


    private fun startDelayedActivity(
        action: suspend () -> Response<PingData>,
        success: (PingData) -> Unit,
        failure: (NetworkError) -> Unit,
    ) {
        // The request and both callbacks run on Dispatchers.IO, so callers must switch threads
        // themselves before touching UI state.
        scope.launch(Dispatchers.IO) {

            // parseToResult turns the Retrofit Response into Result.Success or Result.Failure; an
            // exception thrown by the call itself is not caught here and ends the coroutine.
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

}
