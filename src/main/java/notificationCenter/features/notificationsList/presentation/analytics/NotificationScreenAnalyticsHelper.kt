/*
 * Turns notification-screen state and user actions into analytics events and passes each finished
 * model to the AnalyticsEventListener. Most events build a fresh context, fill event data and run
 * a lambda through AnalyticsTrackerBuilder. Scroll tracking is split: sendScrollEvent only feeds a
 * counter, and sendFeedNotificationScrollEvent later drains it into one event. A shared flag lets
 * the screen-view event fire only once per helper instance.
 */
package notificationCenter.features.notificationsList.presentation.analytics

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.NotificationEventData
import com.selrinix.notificationcenter.core.analytics.models.ScreenViewEventData
import com.selrinix.notificationcenter.core.domain.model.MessageType
import com.selrinix.notificationcenter.core.domain.usecases.SyncMessagesUseCase
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.ThreadSafeBoolean
import com.selrinix.utils.concurrency.ThreadSafeInt
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.TerritoryManager
import notificationCenter.core.analytics.ErrorTracker
import notificationCenter.features.notificationsList.presentation.NotificationScreenState

class NotificationScreenAnalyticsHelper(
    internal val analyticsEngine: AnalyticsEventListener,
    private val userJourneyTracker: ProductTracker,
    private val trackEngagementEventUseCase: SyncMessagesUseCase,
    private val localConfiguration: TerritoryManager,
    private val timeWrapper: TimeRemaining
) {
    /**
     * Set after the first screen-view event and never cleared in this class, so later
     * sendScreenViewedEvent calls return early.
     */
    private val mutex = ThreadSafeBoolean()
    /**
     * Counts elements seen since the last scroll event, fed by sendScrollEvent.
     * sendFeedNotificationScrollEvent reads it and resets it in a single call.
     */
    private val throttler = ThreadSafeInt()

    /**
     * Built anew on each call, so the product name is whatever userJourneyTracker reports at send
     * time.
     */
    internal fun createContext(): NotificationCenterAnalyticsContext {
        return NotificationCenterAnalyticsContext(
            userJourneyTracker.getCurrentProductName(),
            "Notification Center Feed"
        )
    }

    /**
     * Error events skip AnalyticsTrackerBuilder; ErrorTracker builds them from the location and a
     * fresh context.
     */
    fun trackError(errorLocation: String) {
        val context = createContext()
        val event = ErrorTracker.createErrorEvent(errorLocation, context)
        analyticsEngine.onEvent(event)
    }

    suspend fun sendFeedNotificationScrollEvent(isScrollingUp : Boolean,
                                                selectedFilter: UiText) {

        // Reading and clearing in one step means elements counted after this point go to the next
        // scroll event, not this one.
        val elements = throttler.getAndReset()
        // No event when nothing was counted since the last send, e.g. two calls in a row with no
        // sendScrollEvent between them.
        if (elements>0){

            val context = createContext()

            // Only dynamic text yields a filter name; any other UiText kind is reported as "All".
            val strSelectedFilter = (selectedFilter as? UiText.DynamicText)?.value ?: "All"
            val model = AnalyticsTrackerBuilder
                .buildAnalyticsTracker(
                    null,
                ) { FeedScrollAnalyticsBuilder(strSelectedFilter, elements, context , isScrollingUp).invoke(this) }.model
            analyticsEngine.onEvent(model)
        }
    }

    /**
     * Keeps the furthest element reached, so lastVisibleIndex 4 counts 5 elements seen.
     */
    suspend fun sendScrollEvent(state: NotificationScreenState, lastVisibleIndex: Int) {
        throttler.updateIfGreater(lastVisibleIndex + 1)
    }


    fun sendImportantNotificationViewed(
        notificationUiModel: NotificationUiModel,
        position: Int
    ) {
        val context = createContext()

        // Position becomes one-based here, so the card at 0 is reported as 1; section is always
        // the important type name, whatever the model's own type.
        val eventData = NotificationEventData(
            position = position+1,
            category = notificationUiModel.category.name,
            notificationType = notificationUiModel.type.typeName,
            notificationName = (notificationUiModel.title as? UiText.DynamicText)?.value ?: "",
            section = MessageType.IMPORTANT.typeName,
            notificationId = notificationUiModel.id,
            actionLabel = "",
            isRead = notificationUiModel.isRead
        )

        val model = AnalyticsTrackerBuilder
            .buildAnalyticsTracker(
                null,
                AnalyticsEventLambda(eventData, context)
            )
            .model

        analyticsEngine.onEvent(model)
    }


    fun sendNotificationAction(
        notificationUiModel: NotificationUiModel,
        position: Int?,
        action: String,
        selectedFilterCategory: UiText
    ) {
        val context = createContext()
        val notConstant = notificationUiModel

        // A null position throws NullPointerException at the `!!` before any event is built.
        val eventData = NotificationEventData(
            position = position!! + 1,
            category = notConstant.category.name,
            notificationType = notConstant.type.typeName,
            notificationName = (notConstant.title as? UiText.DynamicText)?.value ?: "",
            section = when (notConstant.type) {
                // Unknown types get an empty section, standard ones the selected filter name or
                // "All", and important ones the fixed type name.
                MessageType.UNKNOWN -> ""
                MessageType.STANDARD -> (selectedFilterCategory as? UiText.DynamicText)?.value ?: "All"
                MessageType.IMPORTANT -> MessageType.IMPORTANT.typeName
            },
            notificationId = notConstant.id,
            actionLabel = notConstant.buttons.firstOrNull()?.action?.label ?: "",
            isRead = notConstant.isRead
        )

        // The whole tracker is kept so invokeAction can be called on it before its model is sent.
        val model = AnalyticsTrackerBuilder
            .buildAnalyticsTracker(
                null,
                NotificationActionLambda(eventData, context)
            )

        model.invokeAction(action, eventData)
        analyticsEngine.onEvent(model.model)
    }

    suspend fun  sendScreenViewedEvent(state: NotificationScreenState) {

        if (mutex.get())
            return

        val context = createContext()
        val filterName = (state.selectedFilterCategory.title as? UiText.DynamicText)?.value ?: "All"

        val important = state.notificationsListUiModel.importantNotifications
        val standard = state.notificationsListUiModel.normalNotifications

        // isEmpty and hasUnreadNotifications look only at standard notifications, e.g. two
        // important and zero standard gives isEmpty true.
        val event = ScreenViewEventData(
            category = filterName,
            hasImportantNotifications = important.isNotEmpty(),
            isEmpty = standard.isEmpty(),
            hasUnreadNotifications = standard.any { !it.isRead }
        )

        val model = AnalyticsTrackerBuilder
            .buildAnalyticsTracker(
                null,
                ScreenViewedLambda(event, context)
            )
            .model

        analyticsEngine.onEvent(model)
        // Set only after onEvent returns, so if sending throws, the flag stays clear.
        mutex.set(true)

        // Only the first important notification is reported, at position 0, which
        // sendImportantNotificationViewed records as 1.
        val firstImportantNotification = state.notificationsListUiModel.importantNotifications.firstOrNull()
        if (firstImportantNotification!=null){
            sendImportantNotificationViewed(
                notificationUiModel = firstImportantNotification,
                position = 0
            )
        }
    }



}
