/*
 * Pushes the user's consent state into the AppsFlyer SDK. Depending on the consent port and the
 * server config, it sends a GDPR consent object built from a consent status, sends a non-GDPR
 * object, or sends nothing. observeConsentChanges launches one coroutine in the injected scope
 * that collects the port's consent flow and runs applyConsent for each emission. Failures are
 * logged instead of ending collection. observeJob is the shared state that stops a second
 * collector from starting.
 */
package com.selrinix.appsflyer.consent

import ag.obraria.virtualstadium.datasdk.services.ActionInvoker
import common.helpers.appsflyer.adapters.ServerConfigAppsFlyerConfigAdapter
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.selrinix.appsflyer.logging.AppsFlyerLogConfig
import com.selrinix.appsflyer.logging.AppsFlyerUnexpectedException
import com.selrinix.appsflyer.logging.logError
import com.selrinix.appsflyer.logging.logInfo
import com.selrinix.appsflyer.logging.logWarning
import com.selrinix.appsflyer.logging.redactQuery
import com.selrinix.appsflyer.port.AppsFlyerConsentPort
import com.selrinix.appsflyer.port.AppsFlyerConsentPort.ConsentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class AppsFlyerConsentApplier internal constructor(
    private val appsFlyerLib: dagger.Lazy<AppsFlyerLib>,
    private val consentPort: AppsFlyerConsentPort,
    private val configPort: ServerConfigAppsFlyerConfigAdapter,
    private val consentLogger: AppsFlyerLogConfig,
    private val scope: CoroutineScope,
) {
    @Volatile
    private var observeJob: Job? = null

    suspend fun applyConsent(status: ConsentStatus) {
        // Only a true answer selects the GDPR path, not null or false. Both flags then come from
        // status, so any value other than HAS_CONSENT sends false for each.
        if (consentPort.getConsent() == true) {
            val hasConsent = status == ConsentStatus.HAS_CONSENT
            appsFlyerLib.get().setConsentData(
                AppsFlyerConsent.forGDPRUser(
                    /* hasConsentForDataUsage = */ hasConsent,
                    /* hasConsentForAdsPersonalization = */ hasConsent,
                ),
            )
            consentLogger.logInfo(
                "Consent → forGDPRUser(dataUsage=$hasConsent, adsPersonalization=$hasConsent); " +
                    "oneTrustStatus=$status. Note this asserts the user IS a GDPR subject " +
                    "purely because OneTrust is enabled for this territory.",
            )
        } else if (configPort.isGdprTerritory()) {
            // Territory is GDPR-like but OneTrust is off, so we have no consent answers.
            consentLogger.logWarning(
                "Consent → NOT SENT — territory treated as GDPR with OneTrust disabled, " +
                    "so setConsentData() is skipped entirely.",
            )
        } else {
            // The SDK instance is resolved lazily here and in the GDPR branch only, so the warning
            // path never touches it.
            appsFlyerLib.get().setConsentData(AppsFlyerConsent.forNonGDPRUser())
            consentLogger.logInfo("Consent → forNonGDPRUser() — territory is not treated as GDPR")
        }
    }

    /**
     * Tracks the consent observation job so [observeConsentChanges] is idempotent.
     * The consent flow never completes, so collecting it again would start another
     * collector that also runs [applyConsent] on every change.
     */
    @Synchronized
    fun observeConsentChanges(hasStarted: ActionInvoker) {
        // Only an active job blocks a restart; a completed or cancelled job lets a new collector
        // be launched.
        if (observeJob?.isActive == true) return
        // Captured by the collector, so the first status is logged as the starting state and later
        // ones as changes.
        var isFirstEmission = true
        observeJob = scope.launch {
            consentPort.consentFlow().collect { status ->
                try {
                    if (isFirstEmission) {
                        consentLogger.logInfo("Consent observation started — current status=$status")
                    } else {
                        consentLogger.logInfo(
                            "Consent changed to $status after start (hasStarted=${hasStarted()}) — " +
                                "re-applying consent, but an install already sent keeps its original signals",
                        )
                    }
                    isFirstEmission = false
                    applyConsent(status)
                } catch (error: Throwable) {
                    // Rethrows if this coroutine is being cancelled, so cancellation is not logged
                    // as a failure; other errors are logged and collection continues with the next
                    // status.
                    currentCoroutineContext().ensureActive()
                    consentLogger.logError(
                        AppsFlyerUnexpectedException(
                            "Failed to apply AppsFlyer consent — ${redactQuery(error.message.orEmpty())}",
                            error,
                        ),
                    )
                }
            }
        }
    }
}
