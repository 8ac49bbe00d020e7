/*
 * Implements RemoteConfigStore on top of the FirebaseRemoteConfig held by
 * FirebaseRemoteConfigClient. Construction sets a one-hour minimum fetch interval and at once
 * activates whatever was fetched before. setKey fetches and activates in one task, setValue only
 * fetches, and removeValue activates what is stored; each logs its caller and attaches a callback
 * built from this helper and the caller to the task's completion. isEnabled reads the
 * navigation-chip label flag and logs which source supplied it. The companion turns a
 * RemoteConfigResult into a log entry and maps Firebase integer codes to FetchStatus and
 * ValueSource.
 */
package com.selrinix.remoteconfig.helper

import ag.obraria.virtualstadium.braleria.views.b_2
import androidx.camera.camera2.internal.u1
import androidx.compose.material3.g0
import arch.interactions.ConfigLambda
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.remoteconfig.RemoteConfigStore
import com.selrinix.remoteconfig.client.FetchStatus
import com.selrinix.remoteconfig.client.RemoteConfigResult
import com.selrinix.remoteconfig.client.ValueSource
import com.selrinix.remoteconfig.client.firebase.FirebaseRemoteConfigClient
import com.selrinix.remoteconfig.log.RemoteConfigException
import com.selrinix.remoteconfig.log.RemoteConfigValueException

/**
 * Default implementation of [RemoteConfigStore], backed by Firebase Remote Config.
 */
internal class DefaultRemoteConfigHelper(
    private val client: FirebaseRemoteConfigClient
) : RemoteConfigStore {
    /**
     * setConfigSettingsAsync returns a Task that is not awaited, so the activate() below is issued
     * right after it.
     */
    init {
        // With 3600 seconds, a fetch within an hour of the last successful one is served from the
        // cache without contacting the server.
        val settings = remoteConfigSettings { minimumFetchIntervalInSeconds = 3600.toLong() }
        client.remoteConfig.setConfigSettingsAsync(settings)
        removeValue("DefaultRemoteConfigHelper.init")
    }

    /**
     * The callback g0(this, caller) is attached to the completion of fetchAndActivate(), so the
     * method returns before the fetch finishes.
     */
    override fun setKey(caller: String) {
        Logger.logError(4, "\uD83D\uDEA9 RemoteConfig", "Fetching Remote Config (caller: $caller)")
        val onResult = g0(this, caller)
        client.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(u1(onResult, 9))
    }

    /**
     * Fetch only: downloaded values stay pending, and getValue does not return them until
     * removeValue or a later fetchAndActivate activates them.
     */
    override fun setValue(caller: String) {
        Logger.logError(
            4,
            "\uD83D\uDEA9 RemoteConfig",
            "Fetching Remote Config without activation (caller: $caller)"
        )
        val onResult = ConfigLambda(this, caller)
        client.remoteConfig.fetch()
            .addOnCompleteListener(u1(onResult, 9))
    }

    override fun removeValue(caller: String) {
        val remoteConfig = client.remoteConfig
        // For example, before any fetch Firebase reports LAST_FETCH_STATUS_NO_FETCH_YET, the line
        // reads "No Fetch yet", and there is nothing fetched to activate.
        val lastFetchStatus = when (remoteConfig.info.lastFetchStatus.toFetchStatus()) {
            FetchStatus.SUCCESS -> "Last Fetch was Successful"
            FetchStatus.FAILURE -> "Last Fetch Failed"
            FetchStatus.THROTTLED -> "Last Fetch was throttled"
            FetchStatus.NO_FETCH_YET -> "No Fetch yet"
            FetchStatus.UNKNOWN -> "Unknown Last Fetch Status"
        }
        Logger.logError(
            4,
            "\uD83D\uDEA9 RemoteConfig",
            "Activating previously fetched config (caller: $caller, last fetch status: $lastFetchStatus)"
        )
        // The two-argument constructor fixes kind 0, so the completion result goes through
        // logActivationResult with the activation success and cancel messages.
        val onResult = ActivationResultCallback(this, caller)
        remoteConfig.activate()
            .addOnCompleteListener(u1(onResult, 9))
    }

    /**
     * Reads only the NAVIGATION_CHIPS_HAVE_LABELS flag and logs its source at warning level on
     * every call, before converting the value.
     */
    override fun isEnabled(): Boolean {
        val key = RemoteConfigElement.NAVIGATION_CHIPS_HAVE_LABELS
        val remoteValue = client.remoteConfig.getValue(key.key)
        val source = remoteValue.source.toValueSource()
        val readBoolean = b_2(remoteValue, 23)
        // For example, a key absent from both the server and the in-app defaults reports
        // VALUE_SOURCE_STATIC and is logged as "Default - Static value".
        val sourceName = when (source) {
            ValueSource.REMOTE -> "Remote - Firebase Remote Config Server"
            ValueSource.DEFAULT -> "Default - Set by Client"
            ValueSource.STATIC -> "Default - Static value"
            ValueSource.UNKNOWN -> "Unknown Source"
        }
        val warningBody = "Remote config key ${key.key} was retrieved from source: $sourceName"
        Logger.logWarn(4, "\uD83D\uDEA9 RemoteConfig", warningBody)
        // Only IllegalArgumentException is caught; the error is logged with the key name, and the
        // enum's defaultValue, false for this key, is returned instead.
        return try {
            readBoolean.invoke() as Boolean
        } catch (e: IllegalArgumentException) {
            Logger.logException(4, "\uD83D\uDEA9 RemoteConfig", e.toRemoteConfigValueException(key))
            key.defaultValue
        }
    }

    companion object {
        private fun IllegalArgumentException.toRemoteConfigValueException(
            key: RemoteConfigElement
        ): RemoteConfigValueException = RemoteConfigValueException(key.key, this)

        /**
         * Success and Cancelled log the given message with the caller. Both error cases pass the
         * exception through onActivationFailed and log what it returns.
         */
        @JvmStatic
        fun logActivationResult(
            result: RemoteConfigResult,
            caller: String,
            successMessage: String,
            cancelledMessage: String,
            onActivationFailed: (Exception) -> Any?
        ) {
            when (result) {
                RemoteConfigResult.Success -> {
                    Logger.logError(4, "\uD83D\uDEA9 RemoteConfig", "$successMessage (caller: $caller)")
                }

                RemoteConfigResult.Cancelled -> {
                    Logger.logError(4, "\uD83D\uDEA9 RemoteConfig", "$cancelledMessage (caller: $caller)")
                }

                is RemoteConfigResult.Transient -> {
                    val error = result.error
                    // onActivationFailed must return a RemoteConfigException here, or the cast
                    // throws ClassCastException. The line holds that exception's message followed
                    // by the original error and goes only to the console at debug level.
                    val logString = "${(onActivationFailed(error) as RemoteConfigException).message} ($error)"
                    Logger.logDebug("\uD83D\uDEA9 RemoteConfig", logString, LoggerType.CONSOLE)
                }

                is RemoteConfigResult.Failure -> {
                    // Here the returned value need only be a Throwable, and it is logged as an
                    // exception rather than as a debug line.
                    Logger.logException(4, "\uD83D\uDEA9 RemoteConfig", onActivationFailed(result.error) as Throwable)
                }
            }
        }

        /**
         * Any other code maps to UNKNOWN, so the when in removeValue always has a branch to take.
         */
        private fun Int.toFetchStatus(): FetchStatus = when (this) {
            FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> FetchStatus.SUCCESS
            FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> FetchStatus.FAILURE
            FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> FetchStatus.THROTTLED
            FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> FetchStatus.NO_FETCH_YET
            else -> FetchStatus.UNKNOWN
        }

        /**
         * Unrecognised source codes map to UNKNOWN, which isEnabled logs as "Unknown Source".
         */
        private fun Int.toValueSource(): ValueSource = when (this) {
            FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> ValueSource.REMOTE
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> ValueSource.DEFAULT
            FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> ValueSource.STATIC
            else -> ValueSource.UNKNOWN
        }
    }
}
