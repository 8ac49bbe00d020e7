/*
 * Turns the server's responsible gaming limit notifications into one shared state flow of
 * countdown notifications for the logged-in user. The limits property combines the login flow with
 * the repository's set of closed limit keys, and each combination picks an inner flow.
 * flatMapLatest then switches to the newest of those inner flows. When notifications are enabled
 * and the user is logged in, the inner flow polls the API, drops closed notifications and ticks
 * each remaining-seconds value down once a second. cachedLimits carries countdown progress across
 * re-runs, and onLimitClosed writes to the repository, which re-runs the combine.
 */
package common.services.responsible_gaming.limits.use_case

import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.PollingManager
import com.selrinix.sportsbook.network.model.LimitNotificationDto
import com.selrinix.sportsbook.network.model.LimitTypeDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.SbCasinoUserHelper
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.services.responsible_gaming.limits.model.LimitNotification
import common.services.responsible_gaming.limits.model.LimitType
import common.services.responsible_gaming.limits.model.LimitsPollingConfig
import common.services.responsible_gaming.limits.repository.LimitsRepository
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.viewModels.sharebet.SwitchingFlow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * limits is shared in scope; it starts as an empty list and keeps collecting upstream for 5
 * seconds after the last subscriber leaves.
 */
class ResponsibleGamingLimitsService(
    sbCasinoUserHelper: SbCasinoUserHelper,
    private val limitsFeatureFlag: LimitsPollingConfig,
    private val pollingManager: PollingManager,
    private val networkService: SportsbookApi,
    private val customerLimitsRepository: LimitsRepository,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * Holds the job launched in scope; start cancels and replaces it.
     */
    internal var job: Job? = null
    /**
     * SupervisorJob stops one failing child from cancelling the scope, which also hosts the
     * stateIn sharing of limits.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    /**
     * While true, the countdown flows wait before each emission; start sets it back to false.
     */
    internal val stopRequested = AtomicBoolean(false)
    /**
     * Stores the latest tick of each notification, keyed by a set built from its limit types so
     * list order and duplicates are dropped. A re-run of the combine then resumes a countdown
     * instead of restarting it. The map is cleared on logout.
     */
    private val cachedLimits = ConcurrentHashMap<LimitsKey, LimitAboveThreshold>()

    // Emits an empty list while logged out, if limits notifications are not enabled or if none are present
    val limits = sbCasinoUserHelper.loggedInFlow.combine(customerLimitsRepository.activeLimits) { loggedIn, activeLimits ->
        val notificationsEnabled = when (val flagState = limitsFeatureFlag.limits?.cachedConfiguration?.responsibleGamingSettings?.limitsUsageNotification) {
            // A missing setting at any level of the config chain counts as disabled.
            null -> LimitsPollingConfig.PollingState.Disabled.INSTANCE
            else -> if (flagState.isEnabled)
                // The setting's interval is in seconds; for example, 30 becomes a 30-second
                // Duration.
                LimitsPollingConfig.PollingState.Enabled(pollingInterval = flagState.pollDurationInSeconds.toDuration(DurationUnit.SECONDS))
            else
                LimitsPollingConfig.PollingState.Disabled.INSTANCE
        }
        when (notificationsEnabled) {
            // When disabled, no polling starts and the result is a SwitchingFlow built from an
            // empty list and 1.
            LimitsPollingConfig.PollingState.Disabled.INSTANCE -> SwitchingFlow(emptyList<LimitAboveThreshold>(), 1)
            is LimitsPollingConfig.PollingState.Enabled -> {
                if (!loggedIn) {
                    // Closed keys are forgotten on logout, so after the next login those
                    // notifications are no longer filtered out. This update also re-triggers the
                    // combine, which comes back to this branch while the user is logged out.
                    customerLimitsRepository.activeLimits.update { it.toMutableSet().apply { clear() } }
                    cachedLimits.clear()
                    return@combine SwitchingFlow(emptyList<LimitAboveThreshold>(), 1)
                }
                // PollingManager takes milliseconds, so a 30-second interval becomes 30000.
                pollingManager.interval = notificationsEnabled.pollingInterval.inWholeMilliseconds
                pollingManager.startPolling {
                    networkService.getResponseLimitsNotifications()
                }.map {
                    // A failed poll gives an empty list, and so does a success with no data or no
                    // notifications.
                    when (it) {
                        is ResultState.ErrorState -> emptyList()
                        is ResultState.SuccessState -> it.data?.notifications?.map { notification ->
                            LimitAboveThreshold(
                                limitNotification = LimitNotification(
                                    notification.baseMessage,
                                    notification.updateMessage,
                                    notification.updateLinkMessage,
                                    notification.updateLink,
                                    notification.timeoutInSeconds.seconds,
                                    notification.timeoutInSeconds.seconds.toLong(DurationUnit.SECONDS),
                                ),
                                limits = ArrayList(notification.limits.map { limitType ->
                                    LimitType(limitType.limitType, limitType.product, limitType.timePeriod)
                                })
                            )
                        } ?: emptyList()
                    }.filter { limitAboveThreshold ->
                        // Skip notifications the user has already closed
                        LimitsKey(limitAboveThreshold.limits.map { it as LimitType }.toSet()) !in activeLimits
                    }
                }.distinctUntilChanged().flatMapLatest { list ->
                    list.forEach { limit -> cachedLimits.computeIfAbsent(LimitsKey(limit.limits.map { it as LimitType }.toSet())) { limit } }
                    // Every current notification first gets a cache entry if its key has none. The
                    // list then takes the cached entry, so a countdown already in progress keeps
                    // its remaining seconds instead of the server's fresh timeout.
                    var updatedLimits = list.map { limit ->
                        val cached = cachedLimits[LimitsKey(limit.limits.map { it as LimitType }.toSet())]
                        cached?.let { cached.copy(limitNotification = cached.limitNotification.copy(remainingSeconds = cached.limitNotification.remainingSeconds)) } ?: limit
                    }
                    // For example, remainingSeconds of 3 emits 3, then 2, 1 and 0 one second
                    // apart, and then the loop ends. A notification already at 0 is emitted once.
                    flow {
                        while(stopRequested.get()) {}
                        emit(updatedLimits) // to avoid 1 second delay when starting
                        // The loop goes on while any notification is above 0. Values are clamped
                        // at 0, so with two notifications at 1 and 4, the first stays at 0 while
                        // the second keeps counting down.
                        while (updatedLimits.any { it.limitNotification.remainingSeconds != 0.toLong() }) {
                            delay(1000L)
                            updatedLimits = updatedLimits.map { limit ->
                                limit.copy(limitNotification =
                                    limit.limitNotification.copy(remainingSeconds =
                                        (limit.limitNotification.remainingSeconds - 1).coerceAtLeast(0)
                                    )
                                ).also {
                                    // Storing each tick lets a later re-run, from a changed poll
                                    // result or a closed limit, start from the current count.
                                    cachedLimits[LimitsKey(it.limits.map { it as LimitType }.toSet())] = it
                                }
                            }
                            while(stopRequested.get()) {}
                            emit(updatedLimits)
                        }
                    }
                }
            }
        }
    }.distinctUntilChanged().flatMapLatest { it }.stateIn(scope, SharingStarted.WhileSubscribed(5000), initialValue = emptyList())

    /**
     * Sends the closed notification's limit types to the API, then adds its key to the repository.
     * The key is added only after submitLimitNotification returns, and that update re-runs the
     * combine so the filter drops this notification.
     */
    suspend fun onLimitClosed(limit: LimitAboveThreshold) {
        val limits = limit.limits.map { it as LimitType }.map { LimitTypeDto(it.limitType, it.product, it.timePeriod) }
        networkService.submitLimitNotification(LimitNotificationDto(limits))
        customerLimitsRepository.activeLimits.update { it.toMutableSet() + LimitsKey(limit.limits.map { it as LimitType }.toSet()) }
    }

    /**
     * Clears stopRequested so the countdown flows emit again, and cancels any earlier job before
     * launching a new one.
     */
    fun start() {
        stopRequested.set(false)
        job?.cancel()
        job = scope.launch {
        }
    }
}
