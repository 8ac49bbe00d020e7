/*
 * Implements the event-actions view contract with Compose state. The view model's calls write into
 * mutableStateOf holders, and renderBell and renderStatsButton read them, so the bell and the
 * live-stats button recompose when those values change. Dialogs and progress display are handed to
 * an EventActionsDialog. User actions (boarding dismissal, stats click, subscription toggles) are
 * forwarded to every registered EventActionsCallbacks listener.
 */
package common.views.eventactions.views

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.selrinix.ui.dialog.LoadingDialog
import common.helpers.AnalyticsEventListener
import common.helpers.DefaultDataStoreHelper
import common.helpers.ThemeDataStoreHelper
import common.models.PushNotificationsForEventDto
import common.models.StatsUiModel
import common.views.common.ListenerRegistry
import common.views.eventactions.interfaces.EventActionsCallbacks
import common.views.eventactions.interfaces.EventActionsListener
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderComposables

class ComposeEventActionsView(
    context: Context,
    analyticsEngine: AnalyticsEventListener,
    isCustomerSignedIn: Boolean,
    themeDataStoreHelper: ThemeDataStoreHelper,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    progressDialogFactory: (Context) -> LoadingDialog = { LoadingDialog(it) },
) :
    ListenerRegistry<EventActionsCallbacks, Void>(), EventActionsListener {

    // A bare View that getView returns; the visible UI is drawn by the composables.
    private val view = View(context)
    private val dialogController: EventActionsDialog
    private val bellEnabledState = mutableStateOf(false)
    private val bellSubscribedState = mutableStateOf(false)
    private val statsEnabledState = mutableStateOf(false)
    // The boarding hint shows only for signed-in customers whose stored flag is still true; the
    // flag defaults to true, so it shows until dismissed.
    private val boardingShownState = mutableStateOf(
        isCustomerSignedIn &&
            defaultDataStoreHelper.getBoolean(SHOW_LINEUPS_BOARDING, DEFAULT_SHOW_BOARDING)
    )
    private var stats: StatsUiModel = StatsUiModel()

    init {
        dialogController = EventActionsDialog(
            context,
            analyticsEngine,
            themeDataStoreHelper,
            defaultDataStoreHelper,
            progressDialogFactory
        )
    }

    // Reading the state values here makes the bell recompose on setLoading and showStats.
    // Dismissing the boarding notifies listeners, hides it, and stores false so later reads of the
    // preference keep it hidden.
    @Composable
    fun renderBell(modifier: Modifier = Modifier) {
        PreEventHeaderComposables.notificationBell(
            enabled = bellEnabledState.value,
            subscribed = bellSubscribedState.value,
            showBoarding = boardingShownState.value,
            onBellBoardingDismissed = {
                listeners.forEach(EventActionsCallbacks::onDismissed)
                boardingShownState.value = false
                defaultDataStoreHelper.addPreference(
                    false,
                    SHOW_LINEUPS_BOARDING
                )
            },
            modifier = modifier
            )
    }

    @Composable
    fun renderStatsButton(modifier: Modifier = Modifier) {
        val enabled = statsEnabledState.value
        // The click hands listeners whatever stats showStats stored last.
        PreEventHeaderComposables.liveStatsButton(
            modifier = modifier,
            onClick = { listeners.forEach { it.navigateToStats(stats) } },
            enabled = enabled,
        )
    }

    // Leaves the bell state alone and only toggles the dialog's progress indicator.
    override fun setEnabled(enabled: Boolean) = dialogController.setEnabled(enabled)

    override fun setLoading(isLoading: Boolean) {
        // The loading flag drives the bell's subscribed look, so true shows the bell as
        // subscribed.
        bellSubscribedState.value = isLoading
    }

    override fun getView(): View = view

    override fun showStats(
        hideStats: Boolean,
        stats: StatsUiModel,
        sportId: String,
        eventName: String,
    ) {
        // The bell is enabled only when this flag is false; from the view model, that means
        // notifications are on and the sport matched a topic.
        bellEnabledState.value = hideStats.not()
        this.stats = stats
        // The stats button is enabled only when a stats URL exists; an empty URL disables it.
        statsEnabledState.value = (stats.url.isNotEmpty())
    }

    override fun showPushNotifications(
        sportId: String,
        notifications: List<PushNotificationsForEventDto>,
    ) {
        // Wraps the fan-out to listeners in lambdas so the dialog can report changes without
        // knowing about the registry.
        val updatedSubscriptions = { ids: ArrayList<Int>, isSubscribing: Boolean ->
            listeners.forEach { it.updateSubscriptions(ids, isSubscribing) }
        }
        val updateRecyclerView = { hasSubscriptions: Boolean ->
            listeners.forEach { it.updateRecyclerView(hasSubscriptions) }
        }

        dialogController.showNotifications(
            sportId,
            notifications,
            updatedSubscriptions,
            updateRecyclerView
        )
    }

    private companion object {
        /**
         * Key shared by the initial read and the write on dismissal.
         */
        const val SHOW_LINEUPS_BOARDING = "pre_event_lineups_notification_boarding_key"
        const val DEFAULT_SHOW_BOARDING = true
    }
}
