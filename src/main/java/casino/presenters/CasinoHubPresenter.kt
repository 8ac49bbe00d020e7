/*
 * Presents the casino hub screen and keeps it in step with the signed-in user. Changes from
 * SbCasinoUserHelper arrive through update, which refreshes the login flag and the shown user
 * name. loadHubContent reads the cached territory configuration to set up the header timer,
 * regulatory logo and clock, and to build the shortcut and other-games lists. It then fetches hub
 * content asynchronously to show or remove the tournaments entry point. The two click handlers log
 * an analytics event and then navigate, matching clicks by the PreAllocatedIds values that
 * loadHubContent gave each item.
 */
package casino.presenters

import androidx.appcompat.app.l
import casino.activities.CasinoActivity
import casino.fragments.CasinoHubFragment
import casino.fragments.CasinoHubItemClickListener
import casino.fragments.CasinoHubLeaguesClickListener
import casino.fragments.CasinoHubNavigationListener
import casino.interfaces.CasinoApi
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.network.model.CasinoTournamentsTimelineEntryPointDto
import com.selrinix.logging.logError
import com.selrinix.utils.primitives.hasText
import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import common.helpers.analytics.casinoHub.CasinoHubAnalytics
import common.models.CommonSbCasinoConfiguration
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto
import common.services.responsible_gaming.isUnifiedHeaderBannerV2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import java.util.Observable
import java.util.Observer

/**
 * Built through PresenterFactory, so the fragment is supplied at creation time while the other
 * dependencies are injected.
 */
class CasinoHubPresenter @AssistedInject constructor(
    private val networkServiceController: CasinoApi,
    private val configuration: TerritoryManager,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val analyticsEngine: AnalyticsEventListener,
    private val userPreferences: UserPreferences,
    private val resourceProvider: StringResources,
    @Assisted val view: CasinoHubFragment,
) : Observer {

    /**
     * Shared ids: the same values are stored in the HubShortcut and OtherGame items and matched
     * again in onMainMenuClicked and onBottomNavigationClicked, so changing one value changes both
     * sides.
     */
    enum class PreAllocatedIds(val value: Int) {
        LIVE_OVERVIEW_ID(1),
        SPORTS_ID(2),
        FANTASY_ID(3),
        VIRTUALS_ID(4),
        PLAYER_BETS_ID(6),
    }

    /**
     * Assisted factory that creates a presenter bound to a given CasinoHubFragment.
     */
    @AssistedFactory
    interface PresenterFactory {
        fun create(view: CasinoHubFragment): CasinoHubPresenter
    }

    /**
     * Starts as false and changes only in update, so it stays false until the user helper first
     * notifies its observers.
     */
    var loggedInState: Boolean = false

    /**
     * Set to true when loadHubContent starts and back to false in both the success and the error
     * callback of the hub fetch.
     */
    private var contentLoading = false

    /**
     * The last name passed to view.showUserName, or an empty string when there is no user; update
     * compares against it to skip repeated calls.
     */
    private var userName: String = ""

    /**
     * Registers with the user helper at construction, so login changes reach update for as long as
     * this presenter exists.
     */
    init {
        sbCasinoUserHelper.addObserver(this)
    }

    /**
     * Notifications from any other observable are ignored. The login flag is recomputed on every
     * notice, but the view is told about the name only when it changes, e.g. from "" to "user1"
     * after a login.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (observable is SbCasinoUserHelper) {
            loggedInState = isUserLoggedIn()
            val newUserName = sbCasinoUserHelper.user?.userName ?: ""
            if (userName != newUserName) {
                userName = newUserName
                view.showUserName(newUserName)
            }
        }
    }

    /**
     * Handles only the live and sports ids (1 and 2); any other id does nothing. Each branch sends
     * its analytics event before opening the product.
     */
    fun onMainMenuClicked(id: Int) {
        when (id) {
            PreAllocatedIds.LIVE_OVERVIEW_ID.value -> {
                val event = CasinoHubAnalytics().apply {
                    this.eventName = "BottomNavigationMenuClicks"
                    properties.putString("event_action", "Hub Clicks")
                    properties.putString("event_category", "BottomNavigationMenuClicks")
                    properties.putString("event_label", "livebetting")
                }

                analyticsEngine.onEvent(event)
                view.activityHolder?.activity.openProduct(
                    ProductNavigationAction(productComponent = ProductNavigationAction.ProductComponent.LIVE_OVERVIEW)
                )
            }

            PreAllocatedIds.SPORTS_ID.value -> {
                val event = CasinoHubAnalytics().apply {
                    this.eventName = "BottomNavigationMenuClicks"
                    properties.putString("event_action", "Hub Clicks")
                    properties.putString("event_category", "BottomNavigationMenuClicks")
                    properties.putString("event_label", "sports")
                }
                analyticsEngine.onEvent(event)

                view.activityHolder?.activity.openProduct(
                    ProductNavigationAction(productComponent = ProductNavigationAction.ProductComponent.PREEVENT_OVERVIEW)
                )
            }
        }
    }

    /**
     * Handles the virtuals, fantasy and player-bets ids (4, 3 and 6); any other id does nothing.
     * Virtuals are opened by the fragment itself rather than through openProduct.
     */
    fun onBottomNavigationClicked(id: Int) {
        when (id) {
            PreAllocatedIds.VIRTUALS_ID.value -> {
                val event = CasinoHubAnalytics().apply {
                    this.eventName = "BottomNavigationMenuClicks"
                    properties.putString("event_action", "Hub Clicks")
                    properties.putString("event_category", "BottomNavigationMenuClicks")
                    properties.putString("event_label", "virtuals")
                }
                analyticsEngine.onEvent(event)

                view.openVirtualSports()
            }

            PreAllocatedIds.FANTASY_ID.value -> {
                val event = CasinoHubAnalytics().apply {
                    this.eventName = "BottomNavigationMenuClicks"
                    properties.putString("event_action", "Hub Clicks")
                    properties.putString("event_category", "BottomNavigationMenuClicks")
                    properties.putString("event_label", "fantasy")
                }
                analyticsEngine.onEvent(event)

                view.activityHolder?.activity.openProduct(
                    ProductNavigationAction(productComponent = ProductNavigationAction.ProductComponent.FANTASY)
                )
            }

            PreAllocatedIds.PLAYER_BETS_ID.value -> {
                val event = CasinoHubAnalytics().apply {
                    this.eventName = "BottomNavigationMenuClicks"
                    properties.putString("event_action", "Hub Clicks")
                    properties.putString("event_category", "BottomNavigationMenuClicks")
                    properties.putString("event_label", "playerbets")
                }
                analyticsEngine.onEvent(event)

                // Logged-in users open the player-bets URL, built as the base URL plus
                // playerBetsUrl; with no player-bets config nothing is opened. Logged-out users go
                // through the activity's openPlayerBets instead.
                if (view.sbCasinoUserHelper.isLoggedIn) {
                    val playerBetsUrl =
                        (view.localConfiguration.cachedConfiguration as? CommonSbCasinoConfiguration)?.playerBetsConfig?.playerBetsUrl
                            ?: return
                    // The base URL and playerBetsUrl are joined directly, with no separator added
                    // between them.
                    view.casinoFlow.openPlayerBets(
                        url = "${view.baseUrlResolver.baseUrl}$playerBetsUrl"
                    )
                } else {
                    (view.activity as CasinoActivity?)?.openPlayerBets()
                }
            }
        }
    }

    /**
     * Runs in this order: user name, then header timer, logo and clock (unless unified header
     * banner V2 is on), then shortcuts, then other games, then the async hub fetch, then the
     * rewards dashboard. Everything except the fetch result is applied synchronously, and the
     * configuration must already be cached.
     */
    fun loadHubContent() {
        this.contentLoading = true

        val user = this.sbCasinoUserHelper.user
        val newUserName = user?.userName ?: ""
        userName = newUserName
        view.showUserName(newUserName)

        // When unified header banner V2 is on, the whole session-timer, logo and clock setup is
        // skipped.
        if (!configuration.isUnifiedHeaderBannerV2) {

            if (user != null) {
                // A session timer is needed when either session object is present. With no user at
                // all, this block is skipped, but the logo and clock below still run.
                val hasSessionTimerNeeds = user.loginLogoutSession != null || user.loginSession != null

                // The session view is looked up once and then reused; each later step only
                // reassigns it to the timer presenter.
                if (view.sessionTimerListener == null) {
                    view.sessionTimerListener = view.hubHeaderAppBar.getSessionView()
                }

                view.sessionTimerPresenter.view = view.sessionTimerListener
                // Without a session, only the regulatory logo is refreshed. With a session, the
                // lifecycle owner is set to the fragment before startObserving, and then the timer
                // is updated.
                if (!hasSessionTimerNeeds) {
                    view.sessionTimerPresenter.updateRegulatoryLogo()
                } else {
                    view.sessionTimerPresenter.apply {
                        this.lifecycleOwner = this@CasinoHubPresenter.view
                    }
                    view.sessionTimerPresenter.startObserving()
                    view.sessionTimerPresenter.updateTimer()
                }
            }

            /*******************************************************************************************************\
             *                                        Regulatory-Logo Instantiation - START                        *
             \******************************************************************************************************/

            val regulatoryLogoDTO = configuration.cachedConfiguration!!.regulatoryLogo
                ?: RegulatoryLogoDto()

            /**
             *  Sets timer update view reference.
             */
            if (view.sessionTimerListener == null) {
                // Same lazy lookup as above, repeated so that this logo step also works when the
                // user is null and the earlier block did not run.
                view.sessionTimerListener = view.hubHeaderAppBar.getSessionView()
            }

            view.sessionTimerPresenter.view = view.sessionTimerListener
            // A missing regulatory logo in the configuration falls back to a default
            // RegulatoryLogoDto instead of being skipped.
            view.sessionTimerPresenter.setRegulatoryLogo(
                regulatoryLogoDto = regulatoryLogoDTO
            )


            /*******************************************************************************************************\
             *                                        Regulatory-Logo Instantiation - END                         *
             \******************************************************************************************************/

            /*******************************************************************************************************\
             *                                         RealTimeClock Instantiation - START                        *
             \******************************************************************************************************/
            val realTimeClockDTO = configuration.cachedConfiguration!!.realTimeClock
                ?: RealTimeClockDto()

            /**
             *  Sets timer update view reference.
             */
            if (view.sessionTimerListener == null) {
                // Repeated for the clock step; after the first lookup this check is always false.
                view.sessionTimerListener = view.hubHeaderAppBar.getSessionView()
            }
            view.sessionTimerPresenter.view = view.sessionTimerListener
            // As with the logo, a missing real-time clock configuration is replaced by a default
            // RealTimeClockDto.
            view.sessionTimerPresenter.setRealTimeClockEnabled(
                realTimeClockDTO
            )
            /*******************************************************************************************************\
             *                                         RealTimeClock Instantiation - END                          *
             \******************************************************************************************************/
        }

        //Shortcuts
        val shortcuts: MutableList<HubShortcut> = ArrayList()

        // Live and sports shortcuts are always added. The last argument is false for both of them
        // and true for virtuals.
        shortcuts.add(HubShortcut(resourceProvider.getString(R.string.app_sections___live),
            R.drawable.ic_tab_live_overview,
            "casino_hub_shortcut_live_overview",
            PreAllocatedIds.LIVE_OVERVIEW_ID.value, false))
        shortcuts.add(HubShortcut(resourceProvider.getString(R.string.app_sections___sports),
            R.drawable.ic_tab_sports,
            "casino_hub_shortcut_sports",
            PreAllocatedIds.SPORTS_ID.value, false))
        // Virtuals become a shortcut only when the upper-section flag is set and either virtuals
        // or instant games are enabled; e.g. upper section true, virtuals false and instant games
        // true still adds it.
        if (casinoConfiguration.isVirtualsUpperSection && (casinoConfiguration.isVirtualsEnabled || casinoConfiguration.isInstantGamesEnabled)) {
            shortcuts.add(HubShortcut(resourceProvider.getString(R.string.app_sections___virtuals),
                R.drawable.ic_virtuals_hub,
                "casino_hub_shortcut_virtuals",
                PreAllocatedIds.VIRTUALS_ID.value, true))
        }

        // Replaces the adapter's shortcuts with this list; clicks go through a
        // CasinoHubNavigationListener bound to the fragment.
        view.hubAdapter.setShortcuts(shortcuts, CasinoHubNavigationListener(view))


        //Other Games
        // Declarations
        var isVirtualsAvailable =
            casinoConfiguration.isVirtualsEnabled || casinoConfiguration.isInstantGamesEnabled

        // Fantasy is offered only when fantasyUrl has text; an empty or blank URL leaves it out.
        val isFantasyAvailable =
            casinoConfiguration.fantasyUrl.hasText()

        val otherGames: MutableList<OtherGame> = ArrayList<OtherGame>()

        // Other Games
        if (!casinoConfiguration.isVirtualsUpperSection && isVirtualsAvailable) {
            // The reverse of the shortcut condition, so virtuals appear in at most one of the two
            // lists: here when the upper-section flag is off, and among the shortcuts when it is
            // on.
            otherGames.add(OtherGame(resourceProvider.getString(R.string.app_sections___virtuals),
                AppUtils.getDrawable(R.drawable.virtuals),
                AppUtils.getColor3(R.color.hermes),
                PreAllocatedIds.VIRTUALS_ID.value))
        }
        // Fantasy tile, tinted with the primary colour and tied to FANTASY_ID.
        if (isFantasyAvailable) {
            otherGames.add(OtherGame(resourceProvider.getString(R.string.drawer___fantasy),
                AppUtils.getDrawable(
                    R.drawable.fantasy),
                AppUtils.getColor3(R.color.colorPrimary),
                PreAllocatedIds.FANTASY_ID.value))
        }

        casinoConfiguration.playerBetsConfig?.let {
            // A missing playerBetsConfig and a disabled one both leave the player-bets tile out.
            if (it.playerBetsEnabled) {
                otherGames.add(OtherGame(resourceProvider.getString(R.string.drawer___player_bets),
                    AppUtils.getDrawable(
                        R.drawable.fantasy_jersey),
                    AppUtils.getColor3(R.color.hub_player_bets_banner_bg),
                    PreAllocatedIds.PLAYER_BETS_ID.value))
            }
        }

        // With more than two games the names are wrapped onto separate lines
        if (otherGames.size > 2) {
            for (game in otherGames) {
                // Every space becomes a line break, e.g. a two-word name becomes two lines. With
                // one or two games, the names are left unchanged.
                game.name = game.name.replace(" ", "\n")
            }
        }

        // Clicks on these tiles go through a CasinoHubItemClickListener bound to the fragment.
        view.hubAdapter.setGamesList(otherGames, CasinoHubItemClickListener(view))

        // On success, the tournaments entry point is shown only when present and enabled;
        // otherwise it is removed. The refresh indicator is hidden in every case.
        networkServiceController.fetchHubContent({ content ->
            contentLoading = false
            // A null entry point and a disabled one both take the removal branch.
            if (content.casinoTournamentsTimelineEntryPoint != null && content.casinoTournamentsTimelineEntryPoint!!.enabled) {
                view.hideRefreshIndicator()
                val tournamentsEntryPointDto: CasinoTournamentsTimelineEntryPointDto =
                    content.casinoTournamentsTimelineEntryPoint!!;
                val clickListener: CasinoHubLeaguesClickListener =
                    CasinoHubLeaguesClickListener(view);
                view.hubAdapter.setTournamentsEntryPoint(tournamentsEntryPointDto, clickListener)

            } else {
                view.hideRefreshIndicator()
                view.hubAdapter.removeTournamentsEntryPoint()
            }
        }, { error ->
            logError("Failed to fetch casino Hub content: $error")
            // On failure, neither setTournamentsEntryPoint nor removeTournamentsEntryPoint is
            // called, so the adapter keeps whatever entry point it already showed.
            contentLoading = false
            view.hideRefreshIndicator()
        })

        // Set up right after the fetch is started, without waiting for its callbacks.
        val myRewardsDashboardConfig = casinoConfiguration.myRewardsDashboardConfig

        // A null dashboard config compares unequal to true, so it counts as disabled and the
        // dashboard is removed.
        if (myRewardsDashboardConfig?.isEnabled == true) {
            view.hubAdapter.setRewardsDashboardListener(
                l(view)
            )
        } else {
            view.hubAdapter.removeRewardsDashboard()
        }
    }

    /**
     * && binds tighter than ||, so this is isLoggedIn || (hasValidSession() && isKeepLoggedIn()).
     * For example, a valid session counts as logged in only when keep-logged-in is also on.
     */
    fun isUserLoggedIn(): Boolean {
        return sbCasinoUserHelper.isLoggedIn || sbCasinoUserHelper.hasValidSession() && userPreferences.isKeepLoggedIn()
    }

    /**
     * Re-read on every access. The cast throws if the cached configuration is null or is not a
     * CommonSbCasinoConfiguration, so loadHubContent requires one to be cached first.
     */
    private val casinoConfiguration: CommonSbCasinoConfiguration
        get() = configuration.cachedConfiguration as CommonSbCasinoConfiguration
}
