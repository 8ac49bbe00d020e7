/*
 * Gates Play Integrity checks on Play Services availability, then hands each request to the
 * classic or standard token source picked by the caller's mode. When Play Services are missing,
 * runCheck returns Failed without touching either source and refresh only logs a warning;
 * otherwise refresh warms up only the standard source.
 */
package com.selrinix.sentinel.domain.integrity

import com.selrinix.logging.Logger3
import com.selrinix.mobile_services.gms.GmsAvailabilityChecker
import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode
import com.selrinix.sentinel.domain.integrity.model.IntegrityResult
import com.selrinix.sentinel.domain.integrity.source.ClassicIntegrityTokenSource
import com.selrinix.sentinel.domain.integrity.source.StandardIntegrityTokenSource
import com.selrinix.sentinel.domain.models.FraudCheckTrigger

private const val TAG = "\uD83D\uDD10 PlayIntegrityTokenProvider"

class PlayIntegrityTokenProvider(
    private val classicSource: ClassicIntegrityTokenSource,
    private val standardSource: StandardIntegrityTokenSource,
    private val playServicesAvailability: PlayServicesAvailability,
) : IntegrityChecker {
    override suspend fun runCheck(
        mode: IntegrityCheckMode,
        trigger: FraudCheckTrigger
    ): IntegrityResult {
        // Availability is checked on every call, so a device that gains or loses Play Services is
        // seen at its next check.
        if (!GmsAvailabilityChecker.isAvailable(playServicesAvailability.context)) {
            Logger3.e(4, TAG, Exception("Play Integrity check SKIPPED - Play Services unavailable (mode=$mode, trigger=$trigger)"))
            return IntegrityResult.Failed
        }

        // The when has no else branch, so adding a mode to the enum stops compilation until that
        // mode gets a source here.
        return when (mode) {
            IntegrityCheckMode.CLASSIC -> classicSource.request(trigger)
            IntegrityCheckMode.STANDARD -> standardSource.request(trigger)
        }
    }

    override suspend fun refresh() {
        if (GmsAvailabilityChecker.isAvailable(playServicesAvailability.context)) {
           standardSource.warmUp()
        } else {
            Logger3.w(4, TAG, "Warm-up SKIPPED - Play Services unavailable")
        }
    }
}
