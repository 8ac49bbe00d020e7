/*
 * Turns shell commands into navigation effects, state changes and refetch events for an offers
 * screen. handleEvent dispatches each ShellCommand. Panel navigation first tries
 * resolveNavDirection and, when that gives null, passes the fallback URL to the deep-link bridge
 * on the default dispatcher. A separate flow holds a SnackbarHostState, and a coroutine started in
 * init runs snackbar collection while the model lives. Customer-message callbacks are delegated,
 * and onActionClick is overridden so it also navigates.
 */
package common.viewmodels.offersShell

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import arch.navigation_actions.utils.common.PherminaActionResolver
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType.*
import calendar.v3.presentation.screens.CalendarEntryInfo
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.ui.snackbar.SnackbarEventChannel
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.ActionGoToAvailableCyroVanFragment
import gr.valdelor.sportsbook.ActionGoToRenbeToFragment
import gr.valdelor.sportsbook.ActionGoToCalendarFragment
import gr.valdelor.sportsbook.ActionGoToCasinoMissionFragment
import gr.valdelor.sportsbook.ActionGoToCasinoStakeOfferFragment
import gr.valdelor.sportsbook.ActionGoToCasinoTournamentDetailsFragment
import gr.valdelor.sportsbook.ActionGoToElreLioDetailsFragment
import gr.valdelor.sportsbook.ActionGoToNotificationCenterHostFragment
import gr.valdelor.sportsbook.ActionGoToParticipatingCyroVanFragment
import gr.valdelor.sportsbook.ActionGoToSbMissionFragment
import gr.valdelor.sportsbook.ActionGoToSbTournamentDetailsFragment
import gr.valdelor.sportsbook.ActionGoToSportsStakeOfferFragment
import gr.valdelor.sportsbook.ActionGoToUnifiedOfferPageFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks

/**
 * Starts with OffersShellState(false), so up-navigation is off until a SetCanNavigateUp command
 * arrives.
 */
class OffersShellViewModel(
    val deepLinkJavascript: DeepLinkBridge,
    val pherminaActionResolver: PherminaActionResolver,
    val dispatcherProvider: DispatcherProvider,
    val snackbarController: SnackbarEventChannel,
    private val customerMessagesDelegate: CustomerMessagesCallbacks
) : CoreViewModel<ShellCommand, OffersShellState, NavEvent>(OffersShellState(false)),
    CustomerMessagesCallbacks by customerMessagesDelegate {

    /**
     * Starts as one fresh SnackbarHostState, and outside callers get it only through the read-only
     * state below.
     */
    internal val mutableState = MutableStateFlow(SnackbarHostState())
    val state = mutableState.asStateFlow()

    /**
     * Created with no replay and no buffer, so a refetch event emitted while nobody is collecting
     * is lost. With subscribers, emit suspends handleEvent until each of them has taken it.
     */
    private val mutableEvents = MutableSharedFlow<RefetchEvent>()
    val events = mutableEvents.asSharedFlow()

    init {
        // Running in viewModelScope ties the snackbar collector to the model's lifetime. The
        // separate coroutine keeps construction from waiting on it.
        viewModelScope.launch {
            CollectSnackbarEventsCoroutine(this@OffersShellViewModel)()
        }
    }

    /**
     * Each command ends in one of three outcomes: a one-shot NavEvent effect, a full replacement
     * of the state, or an emission on events.
     */
    override suspend fun handleEvent(event: ShellCommand) {
        when (event) {
            is ShellCommand.Navigate -> navigate(event.url)
            is ShellCommand.NavigateToPanel -> {
                // For example, panel CASINO_MISSION with id "42" gives
                // ActionGoToCasinoMissionFragment("42"). Null panelData, or a panel that no case
                // matches, gives null.
                val direction = resolveNavDirection(event.panelData)
                if (direction != null) {
                    setEffect { NavEvent.NavigateInternally(direction) }
                } else {
                    // The fallback goes through the deep-link bridge, so an unmatched panel can
                    // still open a destination from its URL.
                    navigate(event.fallbackUrl)
                }
            }

            is ShellCommand.NavigateToLogin ->
                setEffect { NavEvent.NavigateToLogin }

            is ShellCommand.Exit ->
                setEffect { NavEvent.Exit }

            is ShellCommand.NavigateToDashboard ->
                setEffect { NavEvent.NavigateToDashboard(event.isStartDestination, event.navOptions) }

            is ShellCommand.NavigateToUnifiedOffer ->
                setEffect { NavEvent.NavigateInternally(ActionGoToUnifiedOfferPageFragment(event.offerId ?: "")) }

            is ShellCommand.SetCanNavigateUp ->
                updateState { OffersShellState(event.navigateUp) }

            is ShellCommand.TriggerRefetchData ->
                mutableEvents.emit(RefetchEvent.RefetchData(event.panelType))
        }
    }

    /**
     * The delegate's onMessageClick runs before navigation. Navigation is only launched here, so
     * this method returns before the bridge runs.
     */
    override fun onActionClick(
        notificationUiModel: NotificationUiModel,
        url: String
    ) {
        onMessageClick(notificationUiModel)
        navigate(url)
    }

    private fun navigate(url: String) {
        // This is fire-and-forget, so the caller gets no result or failure back from the bridge.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Any panel action that the bridge raises while handling the URL is passed to
            // pherminaActionResolver.
            deepLinkJavascript.runDeepLinkBridge(
                deepLinkBridge = url,
                callbackPanelAction = { pherminaActionResolver.onPanelAction(it) },
            )
        }
    }

    // Maps a panel to its navigation directions, or null when the panel has no direct destination.
    fun resolveNavDirection(
        data: PanelData?
    ): NavDirections? = data?.let {
        // Null data skips the let block and yields null. Any missing id becomes an empty string in
        // every case below.
        when (val panel = it.panel) {
            OFFERS_DETAILS -> ActionGoToUnifiedOfferPageFragment(
                it.id ?: ""
            )

            CALENDAR -> ActionGoToCalendarFragment(
                CalendarEntryInfo(
                    it.id ?: ""
                )
            )

            // Home-style destinations take no argument, so only the raw action id is wrapped.
            CASINO_TOURNAMENTS -> ActionOnlyNavDirections(R.id.action_go_to_CasinoTournamentsHomeFragment)

            CASINO_TOURNAMENT_DETAILS ->
                ActionGoToCasinoTournamentDetailsFragment()
                    .setTournamentId(it.id ?: "")

            SPORTSBOOK_TOURNAMENTS -> ActionOnlyNavDirections(R.id.action_go_to_SbTournamentsHomeFragment)

            SPORTSBOOK_TOURNAMENT_DETAILS ->
                ActionGoToSbTournamentDetailsFragment()
                    .setTournamentId(it.id ?: "")

            SPORTS_STAKE_OFFER ->
                ActionGoToSportsStakeOfferFragment(
                    it.id ?: ""
                )

            CASINO_STAKE_OFFER ->
                ActionGoToCasinoStakeOfferFragment(
                    it.id ?: ""
                )

            SPORTSBOOK_MISSION ->
                ActionGoToSbMissionFragment(
                    it.id ?: ""
                )

            CASINO_MISSION ->
                ActionGoToCasinoMissionFragment(
                    it.id ?: ""
                )

            AVAILABLE_WELCOME_OFFER -> ActionGoToAvailableCyroVanFragment(
                it.id ?: ""
            )

            PARTICIPATING_WELCOME_OFFER ->
                ActionGoToParticipatingCyroVanFragment(
                    it.id ?: ""
                )

            // These nine reward panels share one destination. They are told apart only by
            // panel.type, which is passed along with the reward id.
            MAR_DETAILS_FREE_SPIN,
            MAR_DETAILS_CASH,
            MAR_DETAILS_EVOLUTION_VOUCHER,
            MAR_DETAILS_FREE_BET,
            MAR_DETAILS_CASINO_FREE_BET,
            MAR_DETAILS_FULL_BET,
            MAR_DETAILS_RISK_FREE,
            MAR_DETAILS_MEGA_ODDS,
            MAR_DETAILS_GOLDEN_CHIPS ->
                ActionGoToElreLioDetailsFragment()
                    .setARGPANEL(panel.type)
                    .setARGREWARDID(it.id ?: "")

            // The notification-center destination takes the whole PanelData instead of just an id.
            NOTIFICATION_CENTER_FEED,
            NOTIFICATION_CENTER_DETAILS,
            NOTIFICATION_CENTER_PREFERENCES -> ActionGoToNotificationCenterHostFragment(it)
            // Panel values not listed above fall through to else and return null, which makes
            // handleEvent use the fallback URL.
            BET_BUILDER_BOOST_OFFER -> ActionGoToRenbeToFragment(
                it.id ?: "",
            )

            else -> null
        }
    }
}
