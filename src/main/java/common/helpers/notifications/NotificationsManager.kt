/*
 * Turns push-bonus callbacks into in-game notifications, hands them to a repository on a
 * background coroutine, and runs the side effects and analytics for what the user does with a
 * notification. The init block registers one listener with the push-bonus registry. Each callback
 * builds an InGameNotification from its model and routes it through consumeNotification.
 * handleNotificationAction first performs the action's effect, then chooses an analytics event
 * from the notification type and action type and sends it through actionHandler.analytics.
 * trackNotificationAppeared sends its events through analyticsEngine instead, and filters are
 * added to and removed from the shared consumerManager.entries collection.
 */
package common.helpers.notifications

import common.helpers.AnalyticsEventListener
import common.helpers.analytics.evdeNex.CasinoEvdeNexAnalytics
import common.helpers.analytics.evdeNex.CasinoEvdeNexAnalyticsEnums
import common.helpers.analytics.reliableFreeSpins.InGameNotificationsAnalytics
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.Companion.Action
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.Companion.Label
import common.helpers.pushbonus.PushBonusListenerRegistry
import common.listeners.pushservice.pushbonus.PushBonusListener
import common.models.bonus.model.CasinoRewardsModel
import common.models.bonus.model.FreeSpinsConsumedModel
import common.models.bonus.model.InGameNotification
import common.models.bonus.model.LoyaltyAchievementModel
import common.models.bonus.model.ReliableFreeSpinsEligibilityModel
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Manages in-game notifications: consumption, user actions and their analytics.
 */
class NotificationsManager(
    private val pushBonusHelper: PushBonusListenerRegistry,
    val notificationsRepository: NotificationsRepository,
    internal val consumerManager: NotificationRegistry,
    internal val actionHandler: ReliableFreeSpinsPushHelper,
    internal val analyticsEngine: AnalyticsEventListener,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * The SupervisorJob keeps one failing repository launch from cancelling the scope, so later
     * consumeNotification calls still run; all work here goes to the IO dispatcher.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    init {
        // Registered once at construction. Each override is an expression body that converts its
        // model with the matching from factory and returns the Unit of consumeNotification.
        pushBonusHelper.addListener(object : PushBonusListener {
            override fun onReliableFreeSpinsAssignmentRejected(eligibility: ReliableFreeSpinsEligibilityModel) =
                consumeNotification(InGameNotification.ReliableFreeSpinsAssignmentRejected.from(eligibility))

            override fun onReliableFreeSpinsEligible(eligibility: ReliableFreeSpinsEligibilityModel) =
                consumeNotification(InGameNotification.ReliableFreeSpinsNotification.from(eligibility))

            override fun onLoyaltyAchievement(loyaltyAchievement: LoyaltyAchievementModel) =
                consumeNotification(InGameNotification.LoyaltyAchievementNotification.from(loyaltyAchievement))

            override fun onFreeSpinsConsumed(freeSpinsConsumedModel: FreeSpinsConsumedModel) =
                consumeNotification(InGameNotification.FreeSpinsWagerNotification.from(freeSpinsConsumedModel))

            override fun onCasinoRewards(casinoRewards: CasinoRewardsModel) =
                consumeNotification(InGameNotification.CasinoRewardsNotification.from(casinoRewards))

            override fun onReliableFreeSpinsAssignmentCompleted(casinoRewards: CasinoRewardsModel) =
                consumeNotification(InGameNotification.ReliableFreeSpinsAssignmentCompleted.from(casinoRewards))
        })
    }

    /**
     * Writes straight into the registry's entries collection. Whether a filter added twice is kept
     * twice depends on that collection's type.
     */
    fun addConsumer(consumer: NotificationFilter) {
        consumerManager.entries.add(consumer)
    }

    /**
     * Returns at once; the repository call runs later on the IO dispatcher. Because that
     * dispatcher is multi-threaded, two quick calls are not guaranteed to reach the repository in
     * the order they were made.
     */
    fun consumeNotification(notification: InGameNotification) {
        coroutineScope.launch { notificationsRepository.consumeNotification(notification) }
    }

    fun handleNotificationAction(
        notificationType: InGameNotification.NotificationType,
        actionType: InGameNotification.ActionType,
        pushListener: ReliableFreeSpinsPushHelper.ReliableFreeSpinsPushListener?) {

        // Computed once and read by the analytics branches below. It separates a plain dismissal
        // (NoAction, logged with the EXIT label) from other unmatched actions, which log nothing.
        val isNoAction = actionType is InGameNotification.ActionType.NoAction
        when (actionType) {
            is InGameNotification.ActionType.NoAction -> Unit

            is InGameNotification.ActionType.DismissReminder -> {
                // Eligibilities are marked seen only when the notification is a reminder; the same
                // action on any other type has no effect.
                if (notificationType == InGameNotification.NotificationType.RELIABLE_FREE_SPINS_REMINDER) {
                    actionHandler.reliableFreeSpinsReminderHelper.markEligibilitiesSeen(actionType.eligibilities)
                }
            }

            is InGameNotification.ActionType.OpenGame -> {
                pushListener?.onCasinoGameOpened(actionType.game)
            }

            is InGameNotification.ActionType.ReliableFreeSpins -> {
                if (notificationType == InGameNotification.NotificationType.RELIABLE_FREE_SPINS_REMINDER) {
                    actionHandler.reliableFreeSpinsReminderHelper.markEligibilitiesSeen(actionType.eligibilities)
                }
                // The eligibilities are stored in rfsPushCache before the listener is told, so the
                // cache already holds them when onRemindersToggled runs. With a null listener the
                // cache is still updated.
                actionHandler.rfsPushCache.setEligibilities(actionType.eligibilities)
                val destination = actionType.deepLinkToDetails
                pushListener?.onRemindersToggled(destination)
            }
            is InGameNotification.ActionType.ShowReliableFreeSpinsSelectGameNudge -> {
                // Shows the nudge by queuing a new game-selection-pending notification through the
                // same async path, not by acting directly.
                consumeNotification(InGameNotification.ReliableFreeSpinsGameSelectionPending)
            }
            is InGameNotification.ActionType.GoToOffersDashboard -> {
                pushListener?.onDismissed()
            }
        }

        // Analytics event for the handled action, if any
        var analyticsEvent: AnalyticsEvent? = null
        // The event depends on both the notification type and the action. For example,
        // ASSIGNMENT_COMPLETED with OpenGame gives ASSIGNMENT_COMPLETED_NOTIFICATION and PLAY_NOW,
        // with NoAction it gives EXIT, and with DismissReminder it gives null, so nothing is sent.
        // Types not listed fall through and log nothing.
        when (notificationType) {
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED -> {
                analyticsEvent = when (actionType) {
                    is InGameNotification.ActionType.OpenGame ->
                        ReliableFreeSpinsAnalytics().apply {
                            logEventAction(Action.ASSIGNMENT_COMPLETED_NOTIFICATION.value)
                            logEventLabel(Label.PLAY_NOW.value)
                        }
                    else ->
                        if (isNoAction) {
                            ReliableFreeSpinsAnalytics().apply {
                                logEventAction(Action.ASSIGNMENT_COMPLETED_NOTIFICATION.value)
                                logEventLabel(Label.EXIT.value)
                            }
                        } else null
                }
            }
            // A rejected assignment logs SELECT_OTHER_GAME only for the ReliableFreeSpins action,
            // which also caches the eligibilities and notifies the listener above.
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED -> {
                analyticsEvent = when (actionType) {
                    is InGameNotification.ActionType.ReliableFreeSpins ->
                        ReliableFreeSpinsAnalytics().apply {
                            logEventAction(Action.ASSIGNMENT_REJECTED_NOTIFICATION.value)
                            logEventLabel(Label.SELECT_OTHER_GAME.value)
                        }
                    else ->
                        if (isNoAction) {
                            ReliableFreeSpinsAnalytics().apply {
                                logEventAction(Action.ASSIGNMENT_REJECTED_NOTIFICATION.value)
                                logEventLabel(Label.EXIT.value)
                            }
                        } else null
                }
            }
            // The GoToOffersDashboard action logs TO_OFFERS here, while its effect above is only
            // pushListener?.onDismissed().
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_GAME_SELECTION_PENDING -> {
                analyticsEvent = when (actionType) {
                    is InGameNotification.ActionType.GoToOffersDashboard ->
                        ReliableFreeSpinsAnalytics().apply {
                            logEventAction(Action.GAME_SELECTION_PENDING_NOTIFICATION.value)
                            logEventLabel(Label.TO_OFFERS.value)
                        }
                    else ->
                        if (isNoAction) {
                            ReliableFreeSpinsAnalytics().apply {
                                logEventAction(Action.GAME_SELECTION_PENDING_NOTIFICATION.value)
                                logEventLabel(Label.EXIT.value)
                            }
                        } else null
                }
            }
            // This branch uses InGameNotificationsAnalytics, not ReliableFreeSpinsAnalytics. Its
            // action is the fixed string "RDFS", and its labels come from that class's own Action
            // enum.
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS -> {
                analyticsEvent = when (actionType) {
                    is InGameNotification.ActionType.ReliableFreeSpins ->
                        InGameNotificationsAnalytics().apply {
                            logEventAction("RDFS")
                            logEventLabel(InGameNotificationsAnalytics.Companion.Action.SELECT_GAME.value)
                        }
                    else ->
                        if (isNoAction) {
                            InGameNotificationsAnalytics().apply {
                                logEventAction("RDFS")
                                logEventLabel(InGameNotificationsAnalytics.Companion.Action.LATER.value)
                            }
                        } else null
                }
            }
            // Reminders have no NoAction branch, so a plain dismissal of a reminder logs nothing
            // here. Reminder exits are logged by handleReminderExit with the same REMINDER and
            // EXIT pair that DismissReminder uses.
            InGameNotification.NotificationType.RELIABLE_FREE_SPINS_REMINDER -> {
                analyticsEvent = when (actionType) {
                    is InGameNotification.ActionType.DismissReminder ->
                        ReliableFreeSpinsAnalytics().apply {
                            logEventAction(Action.REMINDER.value)
                            logEventLabel(Label.EXIT.value)
                        }
                    is InGameNotification.ActionType.ReliableFreeSpins ->
                        ReliableFreeSpinsAnalytics().apply {
                            logEventAction(Action.REMINDER.value)
                            logEventLabel(Label.CLAIM_NOW.value)
                        }
                    else -> null
                }
            }
            else -> Unit
        }

        // Action events go through actionHandler.analytics, unlike appearance events, which use
        // analyticsEngine.
        analyticsEvent?.let { event -> actionHandler.analytics.onEvent(event) }
    }

    /**
     * Does nothing when shouldHandleExit is false. Only reminder-type notifications produce any
     * effect or event.
     */
    fun handleReminderExit(shouldHandleExit: Boolean, notification: InGameNotification) {
        if (shouldHandleExit) {
            var analyticsEvent : AnalyticsEvent? = null
            when (notification.notificationType) {
                InGameNotification.NotificationType.RELIABLE_FREE_SPINS_REMINDER -> {
                    // The safe cast means a notification whose type says reminder but whose class
                    // differs skips the marking step, yet still logs the EXIT event below. Null
                    // eligibilities also skip the marking.
                    val rfsNotification = notification as? InGameNotification.ReliableFreeSpinsReminder
                    rfsNotification?.eligibilities?.let { actionHandler.reliableFreeSpinsReminderHelper.markEligibilitiesSeen(it) }
                    analyticsEvent = ReliableFreeSpinsAnalytics().apply {
                        logEventAction(Action.REMINDER.value)
                        logEventLabel(Label.EXIT.value)
                    }
                }
                else -> Unit
            }

            analyticsEvent?.let { event -> actionHandler.analytics.onEvent(event) }
        }
    }

    /**
     * Chooses the event from the notification's concrete class, not its notificationType. Classes
     * not listed produce null and send nothing.
     */
    fun trackNotificationAppeared(notification: InGameNotification) {
        val analyticsEvent = when (notification) {
            is InGameNotification.ReliableFreeSpinsAssignmentCompleted ->
                ReliableFreeSpinsAnalytics().apply {
                    logEventAction(Action.ASSIGNMENT_COMPLETED_NOTIFICATION.value)
                    logEventLabel(Label.NOTIFICATION_APPEARED.value)
                }
            is InGameNotification.ReliableFreeSpinsAssignmentRejected ->
                ReliableFreeSpinsAnalytics().apply {
                    logEventAction(Action.ASSIGNMENT_REJECTED_NOTIFICATION.value)
                    logEventLabel(Label.NOTIFICATION_APPEARED.value)
                }
            // Matched by equality rather than with `is`, because this notification is one shared
            // value; consumeNotification is passed it without construction.
            InGameNotification.ReliableFreeSpinsGameSelectionPending ->
                ReliableFreeSpinsAnalytics().apply {
                    logEventAction(Action.GAME_SELECTION_PENDING_NOTIFICATION.value)
                    logEventLabel(Label.NOTIFICATION_APPEARED.value)
                }
            is InGameNotification.FreeSpinsWagerNotification ->
                CasinoEvdeNexAnalytics().apply {
                    eventName = CasinoEvdeNexAnalyticsEnums.Name.InGameNotification.value
                    setEventCategory(CasinoEvdeNexAnalyticsEnums.Category.InGameNotification.value)
                    setEventAction(CasinoEvdeNexAnalyticsEnums.Action.EvdeNex.value)
                    setEventLabel(CasinoEvdeNexAnalyticsEnums.Label.Details.value)
                }
            is InGameNotification.ReliableFreeSpinsReminder ->
                ReliableFreeSpinsAnalytics().apply {
                    logEventAction(Action.REMINDER.value)
                    logEventLabel(Label.NOTIFICATION_APPEARED.value)
                }
            else -> null
        }

        // Sent through analyticsEngine, the listener injected into this class, not the analytics
        // held by actionHandler.
        analyticsEvent?.let { event -> analyticsEngine.onEvent(event) }
    }

    /**
     * Removes the filter from the shared entries collection. Removing one that was never added
     * leaves the collection unchanged.
     */
    fun removeConsumer(consumer: NotificationFilter) {
        consumerManager.entries.remove(consumer)
    }
}
