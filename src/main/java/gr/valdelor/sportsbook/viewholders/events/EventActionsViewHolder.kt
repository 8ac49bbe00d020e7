/*
 * Builds the event actions panel when an event is clicked and serves it to Compose. onEventClick
 * reuses or creates one EventActionsView, then makes a fresh EventActionsViewModel each time. Its
 * stats model gets team logos, jersey colours and jersey images from the assets repository, but
 * only when the assets are loaded. The view sits in a plain field and in a Compose state, so
 * renderHeader and renderFooter recompose once it exists. onEventClick must run before
 * setProgressVisible, onDismissed or onEventsSelected, which read the lateinit view model.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.StatsUrlBuilder
import common.helpers.TerritoryManager
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.helpers.serializers.GsonSerializer
import common.models.StatsUiModel
import common.models.assets.AssetsModel
import common.views.eventactions.interfaces.EventActionsCallbacks
import common.views.eventactions.interfaces.EventActionsListener
import common.views.eventactions.viewmodels.EventActionsViewModel
import common.views.eventactions.views.EventActionsView
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.preeventpage.PreEventCallbacks
import gr.valdelor.sportsbook.preeventpage.StatsNavigationAdapter

class EventActionsViewHolder(
    private val context: Context,
    private val viewFactory: ViewComponentFactory,
    private val analyticsEngine: AnalyticsEventListener,
    private val pushNotificationHelper: PushNotificationManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val serializerHelper: GsonSerializer,
    private val localConfiguration: TerritoryManager,
    private val assetsRepo: AssetsRepo?,
    private val statsActionIf: StatsNavigationAdapter,
    eventViewModelProvider: androidx.activity.compose.q
) : PreEventCallbacks, EventActionsCallbacks {

    /**
     * Reused across clicks; only onRefresh and onDispose detach this holder from it.
     */
    private var eventActionsView: EventActionsView? = null
    private lateinit var eventActionsViewModel: EventActionsViewModel
    /**
     * The last clicked event, whose isSubscribed flag doubles as the stored progress state.
     */
    private var event: EventDto? = null
    /**
     * Compose state mirror of eventActionsView; writing it makes renderHeader and renderFooter
     * recompose.
     */
    private val eventActionsViewState = mutableStateOf<EventActionsView?>(null)

    override fun setProgressVisible(visible: Boolean) {
        // Stored on the event so the next onEventClick for this event restores the same progress
        // state.
        event?.isSubscribed = visible
        eventActionsViewModel.isProgressVisible = visible
    }

    override fun onDismissed() {
        eventActionsViewModel.cleanupObservable()
    }

    override fun onRefresh() {
        eventActionsView?.removeListener(this)
    }

    override fun onEventClick(event: EventDto) {
        this.event = event
        // The view is built only on the first click, so its bell pulse flag comes from that first
        // event.
        val eventActionsListener: EventActionsListener = eventActionsView ?: EventActionsView(
            context,
            analyticsEngine,
            event.showNotificationBellPulse(),
            viewFactory.themeDataStoreHelper,
            viewFactory.defaultDataStoreHelper
        ).also {
            this.eventActionsView = it
            this.eventActionsViewState.value = it
        }

        // Null when there is no repo; the casts below then yield null, so every logo and colour is
        // null until the assets are loaded.
        val assetsState = assetsRepo?.assetsFlow?.value
        // getOrNull keeps events with fewer than two participants working; a missing participant
        // gives a null team id.
        val teamAId = event.participants.getOrNull(0)?.participantId
        val teamBId = event.participants.getOrNull(1)?.participantId

        val imageUrlA = (assetsState as? AssetsState.AssetsLoaded)?.let { AssetsRepo.getTeamLogoUrl(it.assetsModel, teamAId, event.leagueId) }
        val imageUrlB = (assetsState as? AssetsState.AssetsLoaded)?.let { AssetsRepo.getTeamLogoUrl(it.assetsModel, teamBId, event.leagueId) }

        // These are jersey colour hex values taken from the assets, not URLs.
        val jerseyColorA = getParticipantImageUrl(event, assetsState, 0)
        val jerseyColorB = getParticipantImageUrl(event, assetsState, 1)

        // If the assets are not loaded, both jersey images default to null through Pair(null,
        // null).
        val jerseyImageUrls = (assetsState as? AssetsState.AssetsLoaded)?.let { AssetsRepo.getJerseyImageUrls(it.assetsModel, teamAId, teamBId, event.leagueId) } ?: Pair(null, null)
        val homeJerseyUrl = jerseyImageUrls.first
        val awayJerseyUrl = jerseyImageUrls.second

        // A new view model replaces the previous one on every click, which starts with show and
        // selectReminder false.
        eventActionsViewModel = EventActionsViewModel(
            eventActionsListener,
            pushNotificationHelper,
            event.sportId,
            sbCasinoUserHelper.isLoggedIn,
            show = false,
            selectReminder = false,
            event.eventId,
            event.isOutrightEvent,
            StatsUrlBuilder.createStatsUiModel(
                event,
                serviceUrlHelper,
                serializerHelper,
                localConfiguration,
                imageUrlA,
                imageUrlB,
                jerseyColorA,
                jerseyColorB,
                homeJerseyUrl,
                awayJerseyUrl,
            )
        ).apply {
            eventActionsListener.setLoading(isProgressVisible)
            init()
        }
        eventActionsViewModel.isProgressVisible = event.isSubscribed
        eventActionsViewModel.listener.setLoading(eventActionsViewModel.isProgressVisible)
    }

    @Composable
    override fun renderHeader() {
        // Reading the state value inside the composable subscribes it, so the header appears once
        // onEventClick sets the view.
        val actionsView = eventActionsViewState.value
        actionsView?.HeaderContent()
    }

    @Composable
    override fun renderFooter() {
        val actionsView = eventActionsViewState.value
        actionsView?.FooterContent()
    }

    override fun onDispose() {
        // On dispose the holder removes itself as a listener, as onRefresh does.
        eventActionsView?.removeListener(this)
    }

    override fun navigateToStats(stats: StatsUiModel) {
        // Logs the stats tap to analytics before handing the model to the navigation adapter.
        analyticsEngine.onEvent(
            VisualizationsEvent.factory.fromMatchSelection(
                vizInteraction = "Pre Stats",
                vizScreen = "Event Page",
                isLoggedIn = sbCasinoUserHelper.isLoggedIn
            )
        )
        statsActionIf.navigateToStats(stats)
    }

    override fun onEventsSelected(list: java.util.ArrayList<Int?>, isSelected: Boolean) {
        eventActionsViewModel.handleNewOfferNotificationState(list, isSelected)
    }

    companion object {
        /**
         * Returns the jersey colour hex for the participant at participantIndex. It is null when
         * the assets are not loaded or the index is past the participant list.
         */
        private fun getParticipantImageUrl(
            event: EventDto,
            assetsState: AssetsState?,
            participantIndex: Int
        ): String? =
            (assetsState as? AssetsState.AssetsLoaded)?.let {
                val participantId = event.participants.getOrNull(participantIndex)?.participantId
                val leagueId = event.leagueId
                AssetsRepo.getJerseyColorHex(it.assetsModel, participantId, leagueId)
            }
    }
}
