/*
 * Routes tracking calls to the AppsFlyer SDK behind a remote-configuration gate. Each public
 * method only launches its work in the injected scope through launchGuarded, so callers return at
 * once and failures are logged, not thrown. trackEvent reads the config state and either starts
 * the starter with the dev key and activity or stops it. setUserId and trackAnalyticsEvent reach
 * the SDK only while starter.isInit() is true. setCustomerId hands the id to btagCoordinator
 * without that check.
 */
package com.selrinix.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.appsflyer.btag.BtagCoordinator
import com.selrinix.appsflyer.event.AppsFlyerEventListener
import com.selrinix.appsflyer.event.EventState
import com.selrinix.appsflyer.logging.AppsFlyerConfigException
import com.selrinix.appsflyer.logging.AppsFlyerUnexpectedException
import com.selrinix.appsflyer.logging.GateLogger
import com.selrinix.appsflyer.logging.logError
import com.selrinix.appsflyer.logging.logInfo
import com.selrinix.appsflyer.logging.logWarning
import com.selrinix.appsflyer.logging.redactQuery
import com.selrinix.appsflyer.model.AppsFlyerStartRequest
import com.selrinix.appsflyer.port.AppsFlyerInitState
import com.selrinix.appsflyer.starter.AppsFlyerStarter
import renlaFen.presentation.fragment.SheetConfig
import common.helpers.appsflyer.adapters.ServerConfigAppsFlyerConfigAdapter
import dagger.Lazy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SDK is held as a Dagger Lazy, so the instance is first obtained only when a call actually
 * reaches the SDK.
 */
class DefaultAppsFlyerManager internal constructor(
    private val context: Context,
    private val appsFlyerLib: Lazy<AppsFlyerLib>,
    private val configPort: ServerConfigAppsFlyerConfigAdapter,
    private val starter: AppsFlyerStarter,
    private val btagCoordinator: BtagCoordinator,
    private val gateLogger: GateLogger,
    private val eventLogger: SheetConfig,
    private val eventRequestListenerFactory: EventState,
    private val scope: CoroutineScope,
) : AppsFlyerTracker {

    override fun trackEvent(request: AppsFlyerStartRequest) {
        val source = request.source.label
        launchGuarded {
            // The when covers all four states, and every state except Enabled calls
            // starter.stop(). A config that turns from enabled to disabled therefore stops the
            // starter on the next trackEvent.
            when (val state = configPort.sdkConfig()) {
                is AppsFlyerInitState.Enabled -> {
                    logInfo("[$source] Gate OPEN — AppsFlyer enabled by remote configuration, requesting start()")
                    starter.start(state.devKey, request.activity)
                }

                AppsFlyerInitState.MissingDevKey -> {
                    // A missing key is reported as a configuration error through missingDevKey
                    // rather than as an ordinary closed gate.
                    gateLogger.missingDevKey(AppsFlyerConfigException("AppsFlyer is enabled but the remote configuration supplied no dev key"))
                    starter.stop()
                }

                AppsFlyerInitState.Disabled -> {
                    gateLogger.gateClosed(source, "AppsFlyer disabled by remote configuration")
                    starter.stop()
                }

                AppsFlyerInitState.Unavailable -> {
                    gateLogger.gateClosed(source, "remote configuration unavailable")
                    starter.stop()
                }
            }
        }
    }

    /**
     * No isInit() check here, unlike setUserId: the id always goes to the coordinator.
     */
    override fun setCustomerId(customerId: String) {
        launchGuarded {
            btagCoordinator.linkCustomer(customerId)
        }
    }

    override fun setUserId(userId: String) {
        launchGuarded {
            // The check runs when the launched coroutine executes, not when setUserId is called.
            if (starter.isInit()) {
                logInfo("setCustomerUserId() applied")
                appsFlyerLib.get().setCustomerUserId(userId)
            } else {
                logWarning("setCustomerUserId() DROPPED — the SDK is not initialised yet")
            }
        }
    }

    override fun trackAnalyticsEvent(event: AnalyticsEvent) {
        launchGuarded {
            // Same gate as setUserId: events logged before initialisation are lost, not
            // buffered.
            if (starter.isInit()) {
                logInfo("logEvent('${event.eventName}')")
                appsFlyerLib.get().logEvent(
                    context,
                    event.eventName,
                    event.properties.values,
                    AppsFlyerEventListener(eventRequestListenerFactory, event.eventName),
                )
            } else {
                logWarning("logEvent('${event.eventName}') DROPPED — the SDK is not initialised yet")
            }
        }
    }

    // Runs the block in the scope; any failure other than cancellation is logged instead of propagated.
    private fun launchGuarded(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (cause: Throwable) {
                // The message passes through redactQuery before logging, and the original cause
                // stays attached.
                logError(AppsFlyerUnexpectedException("AppsFlyer start pipeline failed — ${redactQuery(cause.message)}", cause))
            }
        }
    }
}
