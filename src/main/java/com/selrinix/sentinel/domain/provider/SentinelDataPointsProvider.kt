/*
 * Gathers the device signals sent with a fraud check: device details, whether the location is
 * mocked, an integrity token, and the results of the root and development-tool detectors.
 * getSentinelDataPoints first resolves the token, which may suspend on the integrity check, and
 * then reads each detector while building SentinelDataPoints. The integrity checker is injected
 * through dagger.Lazy, and get() is only called in the branch that requests a token, which needs a
 * non-null mode and skipTokenCheck false. A skipped or failed token is sent as an empty string,
 * together with a status that says which case occurred.
 */
package com.selrinix.sentinel.domain.provider

import android.util.Log
import com.selrinix.geolocation.api.Geolocation
import com.selrinix.logging.Logger
import com.selrinix.sentinel.domain.detector.FraudDetector
import com.selrinix.sentinel.domain.detector.RootChecker
import com.selrinix.sentinel.domain.integrity.IntegrityChecker
import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode
import com.selrinix.sentinel.domain.integrity.model.IntegrityResult
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.sentinel.domain.models.IntegrityTokenAcquisitionStatus
import com.selrinix.sentinel.domain.models.SentinelDataPoints

internal class SentinelDataPointsProvider(
    private val rootDetector: RootChecker,
    private val playIntegrityTokenProvider: dagger.Lazy<IntegrityChecker>,
    private val developmentToolsDetector: FraudDetector,
    private val deviceInfoProvider: DeviceInfoProvider
) {

    suspend fun getSentinelDataPoints(
        geolocation: Geolocation?,
        mode: IntegrityCheckMode?,
        trigger: FraudCheckTrigger,
        skipTokenCheck: Boolean
    ): SentinelDataPoints {
        // The token is resolved before any detector runs. The pair is destructured so that the
        // token string and its status travel separately, and only the status's value field is
        // sent.
        val (integrityToken, integrityTokenAcquisitionStatus) = resolveIntegrityToken(mode, trigger, skipTokenCheck)
        // A null geolocation counts as not mocked. The root check runs on every call, whatever
        // happened to the token, so the "Valid"/"Invalid" fallback string is always present. The
        // debugger result is likewise mapped to the strings "Detected" or "NotDetected".
        return SentinelDataPoints(
            device = deviceInfoProvider.deviceInfo,
            locationIsMock = geolocation?.isMocked == true,
            integrityToken = integrityToken,
            integrityTokenAcquisitionStatus = integrityTokenAcquisitionStatus.value,
            fallbackIntegrityResult = if (rootDetector.isRooted()) {
                "Invalid"
            } else {
                "Valid"
            },
            debuggableFlags = developmentToolsDetector.getApplicationFlags(),
            openPorts = developmentToolsDetector.getFlaggedIds(),
            suspiciousFilesFound = developmentToolsDetector.getSuspiciousFilesFound(),
            devSettingsEnabled = developmentToolsDetector.isDevSettingsEnabled(),
            debuggerConnected = if (developmentToolsDetector.isDebuggerConnected()) {
                "Detected"
            } else {
                "NotDetected"
            },
            adbEnabled = developmentToolsDetector.isAdbEnabled(),
            tracerPid = developmentToolsDetector.getTracerPid()
        )
    }

    /**
     * Branch order sets the outcome and the log message. A null mode is tested first, so mode=null
     * with skipTokenCheck=true reports the missing mode. skipTokenCheck only counts once a mode
     * exists. In the else branch, mode is smart-cast to non-null for runCheck.
     */
    private suspend fun resolveIntegrityToken(
        mode: IntegrityCheckMode?,
        trigger: FraudCheckTrigger,
        skipTokenCheck: Boolean
    ): Pair<String, IntegrityTokenAcquisitionStatus> =
        when {
            mode == null -> {
                Logger.log(
                    Log.INFO,
                    "\uD83D\uDD10 SentinelDataPointsProvider",
                    "Integrity token SKIPPED (trigger=$trigger, no mode resolved for this trigger)"
                )
                "" to IntegrityTokenAcquisitionStatus.SKIPPED
            }
            skipTokenCheck -> {
                Logger.log(
                    Log.INFO,
                    "\uD83D\uDD10 SentinelDataPointsProvider",
                    "Integrity token SKIPPED (mode=$mode, trigger=$trigger, skipTokenCheck=true)"
                )
                "" to IntegrityTokenAcquisitionStatus.SKIPPED
            }
            else -> {
                Logger.log(
                    Log.INFO,
                    "\uD83D\uDD10 SentinelDataPointsProvider",
                    "Resolving integrity token (mode=$mode, trigger=$trigger)"
                )
                // This is the only place the lazy checker is obtained. The when has no else
                // branch, so as an expression it must cover every IntegrityResult case.
                when (val result = playIntegrityTokenProvider.get().runCheck(mode, trigger)) {
                    is IntegrityResult.Success -> {
                        // Only the token's length is logged, never the token itself.
                        Logger.log(
                            Log.INFO,
                            "\uD83D\uDD10 SentinelDataPointsProvider",
                            "Integrity token OBTAINED " +
                                "(mode=$mode, trigger=$trigger, tokenLength=${result.token.length})"
                        )
                        result.token to IntegrityTokenAcquisitionStatus.OBTAINED
                    }
                    // A failed check is logged at debug level rather than info. It yields an empty
                    // token marked ERRORED, which keeps it distinguishable from a deliberate
                    // SKIPPED.
                    IntegrityResult.Failed -> {
                        Logger.logDebug(
                            "\uD83D\uDD10 SentinelDataPointsProvider",
                            "Integrity token ERRORED " +
                                "(mode=$mode, trigger=$trigger) - sending empty token, " +
                                "backend falls back to fallbackIntegrityResult"
                        )
                        "" to IntegrityTokenAcquisitionStatus.ERRORED
                    }
                }
            }
        }
}
