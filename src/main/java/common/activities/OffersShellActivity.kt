/*
 * Hosts a full-screen offers shell whose first screen depends on a PanelData read from the launch
 * intent. onCreate inflates the layout and sets the Compose content. It collects navigation events
 * from OffersShellViewModel while the activity is started. It then rebuilds the offers navigation
 * graph with a start destination and arguments chosen by panel type. A destination listener is
 * attached once that graph is set and detached in onDestroy. Finishing plays a slide-down exit
 * animation.
 */
package common.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import calendar.v3.presentation.screens.CalendarEntryInfo
import com.raltefen.kds.ThemeModes
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import common.enums.applyTheme
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.repeatWithLifecycle
import common.navigation.AppNavigator
import common.viewmodels.offersShell.NavEvent
import common.viewmodels.offersShell.OffersShellViewModel
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.ConstraintComposeBinding
import BranoLio.ui.SerializerHelpers.Companion.createPairBundle
import BranoLio.ui.SerializerHelpers.Companion.createSingleStringBundle
import kotlinx.coroutines.flow.receiveAsFlow
import com.betano.sportsbook.R

@AndroidEntryPoint
class OffersShellActivity : Hilt_OffersShellActivity() {

    /**
     * Assigned in onCreate before setContentView, so reading it earlier throws the lateinit error.
     */
    private lateinit var binding: ConstraintComposeBinding

    internal val viewModel: OffersShellViewModel by viewModels()
    /**
     * Resolved on first use, which must come after setContentView so the offersShellNavHost
     * fragment exists; the cast throws if that container holds no NavHostFragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.offersShellNavHost) as NavHostFragment
    }

    internal val navController by lazy {
        navHostFragment.navController
    }
    /**
     * Built at construction but only registered at the end of onCreate, after the initial graph is
     * in place.
     */
    private val navControllerListener = OffersShellDestinationListener(this)


    /**
     * This activity supplies no AppNavigator of its own.
     */
    override val navigationController: AppNavigator? = null

    /**
     * Left as a no-op here; edge-to-edge is enabled directly in onCreate instead.
     */
    override fun applyImmersiveWindow() = Unit

    /**
     * The transition is set right after super.finish so that it replaces the default exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_down_out_over_other)
    }

    override fun isCasinoActivity(): Boolean = true

    /**
     * Provider errors are handled by sending the user through forgetPasswordAndLogin with the same
     * message.
     */
    override fun onProviderMessage(errorMessage: String) {
        forgetPasswordAndLogin(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ConstraintComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Events are handled only while the lifecycle is at least STARTED, and collection restarts
        // on each return to that state. NavigateToDashboard uses the NavOptions carried by the
        // event.
        repeatWithLifecycle(Lifecycle.State.STARTED, {
            viewModel.effectChannel.receiveAsFlow().collect { navEvent ->
                when (navEvent) {
                    is NavEvent.NavigateInternally -> navController.navigateInDirection(navEvent.directions, null)
                    is NavEvent.NavigateToLogin -> loginWithoutRedirection()
                    is NavEvent.Exit -> finish()
                    is NavEvent.NavigateToDashboard -> navController.navigate(
                        R.id.myDashboardMainFragment,
                        null,
                        navEvent.navOptions,
                        null,
                    )
                }
            }
        })

        binding.composeContent.setContent {
            OffersShellContent(viewModel)
        }

        // initialise offers shell
        val data = intent.extras?.let {
            // API 33 and later use the class-typed getParcelable, and older versions use the
            // deprecated form. Missing extras or a missing "panel" key yield null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("panel", PanelData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<PanelData>("panel")
            }

        }
        // A null PanelData makes data?.panel null, which drops to the else branch and opens the
        // dashboard. In the named branches data is smart-cast non-null.
        when (data?.panel) {
            PanelType.OFFERS -> navigateTo(
                R.id.myDashboardMainFragment,
                null,
            )

            // Only this branch checks the id. With id "42" the offer page gets offerId "42", and
            // with a null id the dashboard opens instead.
            PanelType.OFFERS_DETAILS -> if (data.id == null) {
                navigateTo(R.id.myDashboardMainFragment, null)
            } else {
                navigateTo(
                    R.id.unifiedOfferPageFragment,
                    Bundle().apply { putString("offerId", data.id) },
                )
            }

            PanelType.CASINO_MISSION -> navigateTo(
                R.id.casinoMissionDetailsFragment,
                null,
            )

            // Here and below, a null id becomes an empty string through orEmpty, so the
            // destination still opens with "" as its argument.
            PanelType.SPORTSBOOK_MISSION -> navigateTo(
                R.id.sbMissionDetailsFragment,
                createSingleStringBundle("ARG_MISSION_ID", data.id.orEmpty()),
            )

            PanelType.CALENDAR -> navigateTo(
                R.id.calendarFragment,
                Bundle().apply { putParcelable("entryInfo", CalendarEntryInfo(data.id.orEmpty())) },
            )

            PanelType.CASINO_TOURNAMENTS -> navigateTo(
                R.id.casinoTournamentsHomeFragment,
                null,
            )

            PanelType.CASINO_TOURNAMENT_DETAILS -> navigateTo(
                R.id.casinoTournamentDetailsFragment,
                createSingleStringBundle("tournamentId", data.id.orEmpty()),
            )

            PanelType.SPORTSBOOK_TOURNAMENTS -> navigateTo(
                R.id.sbTournamentsHomeFragment,
                null,
            )

            PanelType.SPORTSBOOK_TOURNAMENT_DETAILS -> navigateTo(
                R.id.sbTournamentDetailsFragment,
                createSingleStringBundle("tournamentId", data.id.orEmpty()),
            )

            PanelType.SPORTS_STAKE_OFFER -> navigateTo(
                R.id.sportsStakeOfferFragment,
                createSingleStringBundle("ARG_OFFER_ID", data.id.orEmpty()),
            )

            PanelType.CASINO_STAKE_OFFER -> navigateTo(
                R.id.casinoStakeOfferFragment,
                createSingleStringBundle("ARG_OFFER_ID", data.id.orEmpty()),
            )

            PanelType.AVAILABLE_WELCOME_OFFER -> navigateTo(
                R.id.availableCyroVanFragment,
                createSingleStringBundle("ARG_OFFER_ID", data.id.orEmpty()),
            )

            PanelType.PARTICIPATING_WELCOME_OFFER -> navigateTo(
                R.id.participatingCyroVanFragment,
                createSingleStringBundle("ARG_OFFER_ID", data.id.orEmpty()),
            )

            // All nine MAR_DETAILS types share one details fragment, which receives both the
            // panel's type value and the reward id.
            PanelType.MAR_DETAILS_FREE_SPIN,
            PanelType.MAR_DETAILS_CASH,
            PanelType.MAR_DETAILS_EVOLUTION_VOUCHER,
            PanelType.MAR_DETAILS_FREE_BET,
            PanelType.MAR_DETAILS_CASINO_FREE_BET,
            PanelType.MAR_DETAILS_FULL_BET,
            PanelType.MAR_DETAILS_RISK_FREE,
            PanelType.MAR_DETAILS_MEGA_ODDS,
            PanelType.MAR_DETAILS_GOLDEN_CHIPS -> navigateTo(
                R.id.elreLioDetailsFragment,
                createPairBundle(
                    "ARG_PANEL",
                    data.panel.type,
                    "ARG_REWARD_ID",
                    data.id.orEmpty(),
                ),
            )

            PanelType.BET_BUILDER_BOOST_OFFER -> navigateTo(
                R.id.renbeToFragment,
                createSingleStringBundle("ARG_OFFER_ID", data.id.orEmpty()),
            )

            // The three notification-center types pass the whole PanelData parcelable under
            // "panelData" rather than just the id.
            PanelType.NOTIFICATION_CENTER_FEED,
            PanelType.NOTIFICATION_CENTER_DETAILS,
            PanelType.NOTIFICATION_CENTER_PREFERENCES -> {
                navigateTo(
                    R.id.notificationCenterHostFragment,
                    Bundle().apply { putParcelable("panelData", data) }
                )
            }

            else -> {
                navigateTo(R.id.myDashboardMainFragment, null)
            }
        }

        // Navigation calls the listener immediately with the current destination, so it also sees
        // the start screen chosen above.
        navController.addOnDestinationChangedListener(navControllerListener)
    }

    override fun initContentView() {
        // The theme is applied in Dark mode through applyTheme, with setTheme as the callback.
        applyTheme(this, ThemeModes.Dark, themeDataStoreHelper, ::setTheme)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the listener, which holds this activity, is released
        // from the NavController.
        navController.removeOnDestinationChangedListener(navControllerListener)
        super.onDestroy()
    }

    /**
     * Notification actions are delegated to the view model together with the model and URL.
     */
    override fun onNotificationAction(model: NotificationUiModel, url: String) {
        viewModel.onActionClick(model, url)
    }

    /**
     * Inflates a fresh copy of the offers graph each time and makes destinationId its start.
     * setGraph then replaces the current graph and back stack, and argument becomes the start
     * destination's arguments. onCreate calls this whether or not savedInstanceState is null.
     */
    private fun navigateTo(destinationId: Int, argument: Bundle?) {
        val shellNavGraph = navController.navInflater.inflate(R.navigation.nav_graph_offers_shell)
        shellNavGraph.setStartDestination(destinationId)
        navController.setGraph(shellNavGraph, argument)
    }
}
