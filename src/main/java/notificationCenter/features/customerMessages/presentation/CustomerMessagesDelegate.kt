/*
 * Shows incoming customer messages as toasts, one at a time, through a nullable state flow. Each
 * collected message is mapped to a UI model and queued in an unbounded channel. A consumer
 * publishes each one into messagesState and then suspends until the slot is cleared back to null,
 * so the next toast waits its turn. Toast events other than action clicks go to a second channel,
 * whose loop acknowledges delivery and later hides the toast. Clicks open a deep link, record
 * analytics and acknowledge the message, and returning to the foreground can refresh the
 * new-message counter.
 */
package notificationCenter.features.customerMessages.presentation

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.logging.Logger
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.ToastEventData
import com.selrinix.notificationcenter.core.domain.usecases.UpdateNewMessagesUseCase
import com.selrinix.notificationcenter.features.customerMessages.domain.usecases.CustomerMessagesUseCase
import com.selrinix.notificationcenter.features.customerMessages.domain.usecases.GetCustomerMessagesUseCase
import com.selrinix.notificationcenter.features.notificationsList.presentation.mappers.NotificationItemMapper
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import common.helpers.ForegroundDetector
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.buildAnalyticsTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notificationCenter.features.customerMessages.presentation.analytics.CustomerMessagesAnalytics

internal class CustomerMessagesDelegateImpl(
    private val getCustomerMessagesUseCase: GetCustomerMessagesUseCase,
    private val notificationUiModelMapper: NotificationItemMapper,
    private val deepLinkJavascript: DeepLinkBridge,
    private val localConfiguration: LocalConfiguration,
    private val customerToastAnalyticsHelper: CustomerMessagesAnalytics,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    internal val dispatcherProvider: DispatcherProvider,
    internal val updateNewMessagesUseCase: UpdateNewMessagesUseCase,
    private val acknowledgeCustomerPushDeliveryUseCase: CustomerMessagesUseCase,
    private val timeWrapper: TimeRemaining,
    customCoroutineScopeProvider: CoroutineScopeProvider,
    backgroundManager: ForegroundDetector,
) : CustomerMessagesCallbacks, ForegroundDetector.ForegroundListener {

    /**
     * Every coroutine started here runs in this scope: the queue consumer, the engagement loop,
     * the message collection and the fire-and-forget use case calls.
     */
    internal val scope = customCoroutineScopeProvider.defaultScope()

    /**
     * Single slot for the toast on screen, where null means none is shown; setting it back to null
     * is what lets runToastQueue move on.
     */
    internal val messagesState = MutableStateFlow<NotificationUiModel?>(null)
    override val messages: StateFlow<NotificationUiModel?> = messagesState.asStateFlow()

    /**
     * Unlimited capacity means send in the collector never suspends, so messages that arrive while
     * a toast is showing wait here in order.
     */
    internal val toastQueue = Channel<NotificationUiModel>(capacity = Channel.UNLIMITED)
    private val engagementChannel = Channel<MessageToastEvent>(capacity = Channel.UNLIMITED)

    /**
     * Starts at construction time, is reset on each background entry and is compared against the
     * clock in onEnterForeground.
     */
    private var lastActiveTime: Long = System.currentTimeMillis()
    /**
     * Stays false until the first onEnterForeground call, which only sets it, so that first call
     * never refreshes the counter.
     */
    private var resumed: Boolean = false

    init {
        backgroundManager.addListener(this)
        Logger.log(4, "NotificationCenter", "Starting to collect customer messages")
        startCollecting()
    }

    private fun startCollecting() {
        scope.launch {
            launch {
                runToastQueue()
            }
            launch {
                // Events are handled one at a time, and each OnTrack holds this loop for about six
                // seconds, so later events wait behind it.
                for (event in engagementChannel) {
                    if (event is MessageToastEvent.OnTrack) {
                        delay(1_000)
                        trackToastEngagementIfNecessary(event.notification)
                        delay(5_000)
                        // The toast is hidden only if it is still the one in messagesState, so a
                        // toast that was already cleared stays cleared.
                        hide(event.notification)
                    }
                }
            }
            getCustomerMessagesUseCase
                .collect()
                .collectLatest {
                    // collectLatest can cancel this block for a newer item, but send on an
                    // unlimited channel returns immediately, so each mapped item is queued.
                    toastQueue.send(notificationUiModelMapper.toUiModel(it))
                }
        }
    }

    // Shows the queued toasts one after another
    internal suspend fun runToastQueue() {
        for (notification in toastQueue) {
            showMessage(notification)
        }
    }

    private suspend fun showMessage(notificationUiModel: NotificationUiModel) {
        // coroutineScope returns only after the launched counter update has also finished, not
        // just after the toast has been cleared.
        coroutineScope {
            launch {
                updateNewMessagesUseCase.invoke(true)
            }
            messagesState.value = notificationUiModel
            // Suspends until the toast has been hidden
            messagesState.first { it == null }
        }
    }

    override fun onActionClick(
        notificationUiModel: NotificationUiModel,
        url: String,
    ) {
        deepLinkJavascript.navigateTo(target = url)
        onMessageClick(notificationUiModel)
    }

    private fun hide(message: NotificationUiModel) {
        // The message is compared with == against the current value, so an unrelated toast shown
        // meanwhile is left alone.
        if (messagesState.value == message) {
            messagesState.value = null
        }
    }

    private fun trackToastAction(
        notificationUiModel: NotificationUiModel,
        action: String,
    ) {
        // Big-win toasts produce no analytics event at all.
        if (notificationUiModel.key != CustomerPushTargets.BIG_WIN.targetName) {
            val context =
                NotificationCenterAnalyticsContext(
                    sessionGUID = customerToastAnalyticsHelper.userJourneyTracker.currentJourneyId(),
                    eventURL = "",
                )
            val eventData =
                ToastEventData(
                    category = notificationUiModel.category.id,
                    type = notificationUiModel.type.typeName,
                    entryStage = (notificationUiModel.title as? UiText.DynamicText)?.value ?: "",
                    messageId = notificationUiModel.id,
                    actionURL = notificationUiModel.buttons.firstOrNull()?.action?.url ?: "",
                )
            buildAnalyticsTracker {
                this.action = action
                this.eventData = eventData
                this.context = context
            }.event.also {
                customerToastAnalyticsHelper.analyticsEngine.track(it)
            }
        }
    }

    private fun trackToastEngagementIfNecessary(notificationUiModel: NotificationUiModel) {
        // Fire-and-forget: the caller does not wait for the acknowledgement, and any failure
        // surfaces in scope, not here.
        scope.launch {
            acknowledgeCustomerPushDeliveryUseCase.invoke(notificationUiModel.id)
        }
    }

    private fun refreshNewMessageCounter() {
        scope.launch {
            updateNewMessagesUseCase.invoke(true)
        }
    }

    override fun onMessageClick(notificationUiModel: NotificationUiModel) {
        trackToastAction(notificationUiModel, "Click on Toaster Notification")
        // Clicks on big-win toasts are neither tracked nor acknowledged.
        if (notificationUiModel.key != CustomerPushTargets.BIG_WIN.targetName) {
            trackToastEngagementIfNecessary(notificationUiModel)
        }
    }

    /**
     * Action clicks are handled right away on the caller's thread; every other event is queued,
     * and the loop acts only on OnTrack.
     */
    override fun onPlaceholderAction(event: MessageToastEvent) {
        when (event) {
            is MessageToastEvent.OnActionClick -> onActionClick(event.notification, event.url)
            else -> engagementChannel.trySend(event)
        }
    }

    override fun onEnterBackground() {
        lastActiveTime = System.currentTimeMillis()
    }

    override fun onEnterForeground() {
        if (!resumed) {
            resumed = true
            return
        }
        val currentTime = System.currentTimeMillis()
        // Only refresh after the app spent at least five seconds in the background
        if (currentTime - lastActiveTime < 5_000L) {
            return
        }
        // A missing cached configuration, DTO or flag counts as disabled.
        val notificationCenterEnabled =
            localConfiguration
                .getCachedConfiguration()
                ?.notificationCenterConfigurationDto
                ?.isEnabled ?: false
        if (!notificationCenterEnabled) {
            return
        }
        val shouldFetchCategoriesOnForeground =
            localConfiguration
                .getCachedConfiguration()
                ?.notificationCenterConfigurationDto
                ?.fetchCategoriesOnForeground ?: false
        // Both the foreground-fetch flag and a logged-in user are required before the counter is
        // refreshed.
        if (!shouldFetchCategoriesOnForeground || !sbCasinoUserHelper.isLoggedIn) {
            return
        }
        refreshNewMessageCounter()
    }
}
