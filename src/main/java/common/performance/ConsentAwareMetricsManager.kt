/*
 * Creates a MetricsRecorder only while telemetry consent allows it. start keeps the factory and
 * then either listens for consent changes and applies the current status, or builds metrics
 * straight away when data consent is off. initialize runs the factory on the IO scope, and an
 * atomic flag allows only one build at a time. A lock-guarded enabled flag lets a consent
 * withdrawal during a build discard the new recorder.
 */
package common.performance

import com.selrinix.consent.CookieConsentHelper
import com.selrinix.consent.CookieConsentHelper.Sdk
import com.selrinix.consent.DataConsentStatus
import com.selrinix.logging.logInfo
import com.selrinix.logging.targets.LoggerType
import com.selrinix.telemetry.metrics.MetricsRecorder
import com.selrinix.telemetry.metrics.log.MetricsLogger
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentAwareMetricsManager(
    val cookieConsentHelper: CookieConsentHelper,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) {
    @Volatile
    var metrics: MetricsRecorder? = null

    @Volatile
    private var metricsInitializer: (() -> MetricsRecorder?)? = null

    private val initializing = AtomicBoolean(false)
    private val lock = Any()
    private val scope: CoroutineScope = customCoroutineScopeProvider.ioScope
    private var metricsEnabled = true

    fun start(initializeMetricsManager: () -> MetricsRecorder?) {
        // Stored before the consent check so that initialize, which a later consent callback may
        // trigger, has the factory to call.
        metricsInitializer = initializeMetricsManager

        // getDataConsent is compared with true, so both null and false take the else branch and
        // build metrics without the consent gate.
        if (cookieConsentHelper.getDataConsent() == true) {
            cookieConsentHelper.requestConsentStatus(
                sdk = Sdk.OPEN_TELEMETRY,
                callback = ConsentChangeListener(this),
            )

            val status = cookieConsentHelper.getConsentStatus(sdk = Sdk.OPEN_TELEMETRY)
            logInfo(
                tag = "OneTrust - SDKs Consents",
                message =
                    cookieConsentHelper.formatConsentStatus(
                        sdk = Sdk.OPEN_TELEMETRY,
                        null,
                    ),
                targets = *arrayOf(LoggerType.CONSOLE),
            )

            // Applies the status read here right away, rather than waiting for the registered
            // listener.
            onConsentChanged(status)
        } else {
            initialize()
        }
    }

    fun onConsentChanged(status: DataConsentStatus) {
        val hasConsent = status == DataConsentStatus.HAS_CONSENT
        logInfo(
            tag = "OneTrust - SDKs Consents",
            message = "OneTrust enabled, metrics consent = $status",
            targets = *arrayOf(LoggerType.CONSOLE),
        )

        if (hasConsent) {
            synchronized(lock) { metricsEnabled = true }
            initialize()
        } else {
            // The flag is cleared under the same lock that initialize takes, so a build still
            // running will see it and drop its result.
            synchronized(lock) {
                metricsEnabled = false
                val currentMetrics = metrics
                // A recorder reporting enabled false is only logged; when metrics is null, the
                // safe calls in the else branch do nothing.
                if (currentMetrics?.enabled == false) {
                    MetricsLogger.logInfo("Metrics are disabled")
                } else {
                    currentMetrics?.meterProvider?.shutdown()
                }
                metrics = null
            }
        }
    }

    fun initialize() {
        // Returns early if a recorder exists or a build is running; compareAndSet lets a single
        // caller through until the finally resets the flag.
        if (metrics != null || !initializing.compareAndSet(false, true)) return
        scope.launch {
            try {
                // Runs outside the lock so the factory does not block consent changes, and yields
                // null if start has not set a factory.
                val newMetrics = metricsInitializer?.invoke()
                synchronized(lock) {
                    if (metricsEnabled) {
                        metrics = newMetrics
                    } else {
                        // Consent was withdrawn while initializing: discard the new instance.
                        if (newMetrics?.enabled == false) {
                            MetricsLogger.logInfo("Metrics are disabled")
                        } else {
                            newMetrics?.meterProvider?.shutdown()
                        }
                    }
                }
            } finally {
                // Reset in finally so that a factory that throws does not block every later
                // initialize.
                initializing.set(false)
            }
        }
    }
}
