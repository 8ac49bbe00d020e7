/*
 * Presenter for a hub screen. It builds the screen's sections from server configuration and from
 * two network requests, and it turns clicks into analytics events and view navigation. Each
 * onViewVisible call rebuilds the configuration-driven sections at once, then requests hub content
 * (sports and products) and active missions, which the view receives when the callbacks arrive.
 * The session manager, favourites store and jackpot helper are observed from construction until
 * onDestroy, and update redraws only the part each change affects. Built-in items use the fixed
 * PreAllocatedIds, while server products get ids numbered after them and are mapped to package
 * ids.
 */
package gr.valdelor.sportsbook.presenters

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import casino.helpers.CasinoTabContainerMapper
import common.helperModels.HubItem
import common.helperModels.ProductItem
import common.helperModels.TabItem
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.FavouriteLeaguesHelper
import common.helpers.HubItemFactory
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.helpers.SessionUtils
import common.helpers.analytics.hubfragment.HubAnalytics
import common.interfaces.ThemeHelper
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.helpers.JackpotHelper
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.helpers.UserFavouritesStore as UserFavourites
import gr.valdelor.sportsbook.interfaces.HubPresenterContract
import gr.valdelor.sportsbook.interfaces.HubView
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.hub.HubContentDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.hub.HubProductDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.models.missions.MissionModel
import java.util.Observable
import java.util.Observer

/**
 * Construction registers this presenter as an observer, so onDestroy must be called to unregister
 * it.
 */
class HubPresenter(
    private val analyticsEngine: AnalyticsEngine,
    private val networkServiceController: NetworkServiceController,
    private val sessionManager: SessionManager,
    private val jackpotHelper: JackpotHelper,
    private val configuration: LocalConfiguration,
    private val userFavourites: UserFavourites,
    private val favouriteLeaguesHelper: FavouriteLeaguesHelper,
    private val themeHelper: ThemeHelper,
    private val view: HubView,
    private val missionsHelper: MissionsHelper
) : HubPresenterContract, Observer {

    /**
     * Server products from the last hub content response, without the jackpot entry; update reuses
     * it to redraw the products section when the jackpot or sign-in state changes, and it stays
     * empty until a response arrives.
     */
    private val productItems: ArrayList<ProductItem> = ArrayList()
    /**
     * Maps each generated product id to its package id for onProductClicked; it is cleared and
     * refilled together with productItems.
     */
    private val packageIds: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Sign-in state last seen, first set in onCreate; update compares it with the current state to
     * decide whether the products section needs a redraw.
     */
    private var wasLoggedIn: Boolean = false
    /**
     * Jackpot enabled state at the last updateProducts call, so a jackpot notification redraws
     * only on a real change.
     */
    private var jackpotEnabled: Boolean = false
    /**
     * Name last sent to the view, or empty when there is no user.
     */
    private var userName: String = ""

    /**
     * Fixed ids for built-in items that the click handlers match on, so they must stay distinct
     * from each other and from generated product ids.
     */
    private enum class PreAllocatedIds(val value: Int) {
        FANTASY_ID(1),
        VIRTUALS_ID(2),
        COUPONS_ID(3),
        COMPETITION_WINNERS_ID(4),
        SPECIAL_COMPETITIONS_ID(5),
        MISSIONS_ID(6),
        JACKPOT_ID(7),
        SPORTSCALLER_ID(8),
        PLAYER_BETS_ID(9),
        LOTTO_ID(10)
    }

    /**
     * Returns the last declared value plus one: with LOTTO_ID(10) last this gives 11. Product ids
     * stay clear of the fixed ids only while the last entry holds the highest value.
     */
    private fun nextProductId() = PreAllocatedIds.values().map { it.value }.lastOrNull()?.plus(1) ?: 0
    /**
     * Read and cast on every access, so it reflects the current configuration; the cast throws
     * ClassCastException if the configuration holds another type.
     */
    private val serverConfiguration: CommonSbCasinoConfiguration
        get() = configuration.serverConfiguration as CommonSbCasinoConfiguration

    init {
        sessionManager.addObserver(this)
        userFavourites.addObserver(this)
        jackpotHelper.addObserver(this)
    }

    private fun fetchHubContent() {
        networkServiceController.getHubContent(::onHubContentReceived, ::onFailureToReceiveHubContent)
    }

    /**
     * Only signed-in users trigger the request; otherwise the view shows missions as unavailable
     * at once.
     */
    private fun fetchActiveMissions() {
        if (isUserSignedIn()) networkServiceController.getActiveMissions(
            ::onActiveMissionsReceived,
            ::onFailedToReceiveActiveMissions
        ) else view.showMissionsUnavailable()
    }

    private fun onActiveMissionsReceived(missions: List<MissionModel>) {
        view.hideLoading()
        showMissions(missions)
    }

    private fun onFailedToReceiveActiveMissions(volleyError: VolleyError) {
        view.hideLoading()
        view.showMissionsUnavailable()
        AppUtils.logError("Failed to receive Hub content: $volleyError")
    }

    /**
     * Only hides loading, so the view keeps whatever sports and products it showed before.
     */
    private fun onFailureToReceiveHubContent(volleyError: VolleyError) {
        view.hideLoading()
        AppUtils.logError("Failed to receive Hub content: $volleyError")
    }

    /**
     * Sports are bound first, then setProducts replaces the stored products and redraws that
     * section.
     */
    private fun onHubContentReceived(hubContent: HubContentDto) {
        view.hideLoading()
        showSports(hubContent.sports)
        setProducts(hubContent.products)
    }

    /**
     * With no user this returns without calling the view, which keeps its previous login state;
     * either session type counts as logged in.
     */
    private fun showLoginState() {
        val user = sessionManager.user ?: return
        val isLoggedIn = user.loginLogoutSession != null || user.loginSession != null
        view.setLoggedIn(isLoggedIn)
    }

    /**
     * Tab 20 and null entries are dropped, and an empty result leaves the view's tabs untouched.
     */
    private fun showCasinoTabs() {
        // Tab 20 is reached through the lotto hub item instead
        val tabs = serverConfiguration.tabs.filterNotNull().filter { it.tabId != 20 }

        val casinoTabs = tabs.map {
            TabItem(
                it.tabName,
                CasinoTabContainerMapper.getTabIcon(it.tabId),
                it.tabId
            )
        }.toMutableList()

        // This uses the same virtuals condition as showHubItems but requires the upper-section
        // flag, while showHubItems requires it off, so virtuals appear either as a tab here or as
        // a hub item, never both.
        if (serverConfiguration.isVirtualsUpperSection && (serverConfiguration.isVirtualsEnabled || serverConfiguration.isInstantGamesEnabled)) {
            val title = AppUtils.getString(R.string.app_sections___virtuals)
            val icon = CasinoTabContainerMapper.getVirtualsIcon()
            val virtualsId = PreAllocatedIds.VIRTUALS_ID.value

            casinoTabs.add(TabItem(title, icon, virtualsId, true))
        }

        if (casinoTabs.isNotEmpty()) {
            view.showCasinoTabs(casinoTabs)
        }
    }

    /**
     * An empty list is not bound, so earlier sports stay visible.
     */
    private fun showSports(sports: List<HubSportDto>) {
        if (sports.isNotEmpty()) view.bindSports(sports)
    }

    /**
     * Always shows the same three cards, whose ids onPromoItemClicked handles.
     */
    private fun showSpecialBets() {
        val productItems = mutableListOf<ProductItem>().apply {
            add(HubItemFactory.coupons(PreAllocatedIds.COUPONS_ID.value))
            add(HubItemFactory.competitionWinners(PreAllocatedIds.COMPETITION_WINNERS_ID.value))
            add(HubItemFactory.specialCompetitions(PreAllocatedIds.SPECIAL_COMPETITIONS_ID.value))
        }
        view.showSpecialBets(AppUtils.getString(R.string.hub___special_bets_caps), productItems)
    }

    private fun showMissions(missions: List<MissionModel>) =
        view.bindActiveMissions(AppUtils.getString(R.string.hub___missions), missions)

    /**
     * Ids are assigned in response order from nextProductId: three products become 11, 12 and 13,
     * and packageIds then maps 11, 12 and 13 to their package ids.
     */
    private fun setProducts(products: List<HubProductDto>) {
        productItems.clear()
        packageIds.clear()
        var productId = nextProductId()
        products.forEach {
            productItems.add(ProductItem(productId, it.name, it.imageUrl))
            packageIds[productId] = it.packageId
            productId++
        }
        updateProducts(productItems)
    }

    /**
     * Works on a copy so the jackpot entry never enters the stored productItems, which lets update
     * redraw from the server list alone.
     */
    private fun updateProducts(products: List<ProductItem>) {
        val productItems = mutableListOf<ProductItem>().apply {
            if (products.isNotEmpty()) addAll(products)
        }

        // Recorded here so update can compare later jackpot notifications with what was last
        // drawn.
        jackpotEnabled = jackpotHelper.isEnabled()
        if (jackpotEnabled && isUserSignedIn()) {
            productItems.add(HubItemFactory.bettingJackpot(PreAllocatedIds.JACKPOT_ID.value))
        }
        // The section title is formatted with the app name.
        view.showProductsSection(AppUtils.getString(R.string.hub___more_caps, AppUtils.getString(com.velvetec.R.string.app_name)), productItems)
    }

    private fun updateFavouriteLeagues() {
        val favourites = userFavourites.favouriteLeagues
        view.bindFavouriteLeagues(favourites)
    }

    /**
     * Rebuilds every section that depends only on the session, configuration and favourites; no
     * request is made here.
     */
    private fun refreshAll() {
        refreshUserName()
        showThemeSwitchIfNeeded()
        showCasinoTabs()
        showHubItems()
        showSpecialBets()
        updateFavouriteLeagues()
        showLoginState()
        showOffers()
    }

    private fun showOffers() {
        if (serverConfiguration.isUnifiedOffersEnabled) {
            view.showUnifiedOffers()
        } else {
            view.hideUnifiedOffers()
        }
    }

    /**
     * Items are added in the order lotto, virtuals, fantasy, player bets, sports caller. A missing
     * lotto configuration or an empty lotto URL counts as disabled.
     */
    private fun showHubItems() {
        val lottoEnabled = serverConfiguration.lottoConfiguration?.let {
            it.isEnabled && !it.url.isNullOrEmpty()
        } ?: false
        val virtualsEnabled =
            serverConfiguration.isVirtualsEnabled || serverConfiguration.isInstantGamesEnabled
        val fantasyEnabled = !serverConfiguration.fantasyUrl.isNullOrEmpty()
        val hubItems: MutableList<HubItem> = mutableListOf<HubItem>().apply {
            if(lottoEnabled) add(HubItemFactory.lotto(PreAllocatedIds.LOTTO_ID.value))
            if (!serverConfiguration.isVirtualsUpperSection && virtualsEnabled) {
                add(HubItemFactory.virtuals(PreAllocatedIds.VIRTUALS_ID.value))
            }
            if (fantasyEnabled) {
                add(HubItemFactory.fantasy(PreAllocatedIds.FANTASY_ID.value))
            }
            if (serverConfiguration.playerBetsConfig?.playerBetsEnabled == true) {
                add(HubItemFactory.playerBets(PreAllocatedIds.PLAYER_BETS_ID.value))
            }
            if (serverConfiguration.isSportsCallerEnabled) {
                add(HubItemFactory.sportsCaller(PreAllocatedIds.SPORTSCALLER_ID.value))
            }
        }
        view.showHubItems(hubItems)
    }

    /**
     * Stored so that update only pushes a name that differs from this one.
     */
    private fun refreshUserName() {
        userName = sessionManager.user?.userName.orEmpty()
        view.setUserName(userName)
    }

    /**
     * True when the session manager reports logged in, or when a user exists and a stored session
     * is present.
     */
    private fun isUserSignedIn() =
        sessionManager.isLoggedIn || (sessionManager.hasUser() && SessionUtils.hasStoredSession())

    /**
     * Only shows the switch; it is hidden elsewhere.
     */
    private fun showThemeSwitchIfNeeded() {
        if (!themeHelper.isSystemTheme() && themeHelper.canSwitchTheme()) view.showThemeSwitch()
    }

    override fun onBackClicked() {
        analyticsEngine.track(HubAnalytics.backClick())
        view.openLobby()
    }

    override fun onLoginClicked() {
        analyticsEngine.track(HubAnalytics.loginClick())
        view.openLogin()
    }

    override fun onVirtualsClicked() {
        analyticsEngine.track(HubAnalytics.virtualsUpperClick())
        view.openVirtuals()
    }

    override fun onLeaguesUpdated(leagues: List<LeagueDescriptionDto>) {
        view.showLeagues(leagues)
    }

    override fun onSportHoursClicked(sportId: String, sportName: String, timePeriod: Int) {
        analyticsEngine.track(HubAnalytics.hoursClick(
            AppUtils.getString(R.string.hub___num_of_hours, timePeriod)
        ))
        view.openSportHours(sportId, sportName, timePeriod)
    }

    override fun onLeagueClicked(sportId: String, sportName: String, leagueDto: HubLeagueDto) {
        analyticsEngine.track(HubAnalytics.leagueClick(leagueDto.name, leagueDto.region))
        view.openLeague(sportId, sportName, leagueDto.leagueId)
    }

    /**
     * Tracks a login click and opens login, the same as onLoginClicked.
     */
    override fun onHomeClicked() {
        analyticsEngine.track(HubAnalytics.loginClick())
        view.openLogin()
    }

    override fun onDestroy() {
        sessionManager.deleteObserver(this)
        userFavourites.deleteObserver(this)
        jackpotHelper.deleteObserver(this)
    }

    /**
     * A null default id is sent as an empty string, and the view opens only for a non-null
     * response that has an iframe URL; otherwise nothing happens.
     */
    override fun loadSportCaller() {
        val sportCallerId = serverConfiguration.sportCallerDefault
        networkServiceController.getSportCallerGames(sportCallerId ?: "", "") {
            it?.let {
                if (it.iframeUrl != null) {
                    view.openCallerGames(it)
                }
            }
        }
    }

    /**
     * Runs the full refresh and both requests on every call, whatever the value of visible.
     */
    override fun onViewVisible(visible: Boolean) {
        refreshAll()
        fetchHubContent()
        fetchActiveMissions()
    }

    override fun onLeagueFavourited(league: LeagueDescriptionDto) {
        view.showLeagues(listOf(league))
    }

    override fun onNoFavourites() {
        view.showNoFavourites()
    }

    /**
     * Enabling updates the theme helper before showing the switch, and disabling hides the switch
     * before the helper disables it. The switch itself changes only when the system theme is not
     * in use.
     */
    override fun onThemeDisabledChanged(disabled: Boolean) {
        val enabled = !disabled
        view.setThemeEnabled(enabled)
        if (enabled) {
            themeHelper.enableThemeSwitch()
            if (!themeHelper.isSystemTheme()) {
                view.showThemeSwitch()
            }
        } else {
            if (!themeHelper.isSystemTheme()) {
                view.hideThemeSwitch()
            }
            themeHelper.disableThemeSwitch()
        }
    }

    override fun onOffersClicked(offersTitle: String) {
        analyticsEngine.track(HubAnalytics.offersClick(offersTitle))
        view.openOffers()
    }

    /**
     * Ids other than the three special bets cards are ignored. The analytics title comes from a
     * freshly built factory item with the same id.
     */
    override fun onPromoItemClicked(id: Int) {
        when (id) {
            PreAllocatedIds.COUPONS_ID.value -> {
                analyticsEngine.track(HubAnalytics.cardClick(HubItemFactory.coupons(PreAllocatedIds.COUPONS_ID.value).title))
                view.openCoupon()
            }
            PreAllocatedIds.COMPETITION_WINNERS_ID.value -> {
                analyticsEngine.track(HubAnalytics.cardClick(
                    HubItemFactory.competitionWinners(PreAllocatedIds.COMPETITION_WINNERS_ID.value).title))
                view.openCompetitionWinner()
            }
            PreAllocatedIds.SPECIAL_COMPETITIONS_ID.value -> {
                analyticsEngine.track(HubAnalytics.cardClick(
                    HubItemFactory.specialCompetitions(PreAllocatedIds.SPECIAL_COMPETITIONS_ID.value).title))
                view.openSpecialCompetitions()
            }
        }
    }

    /**
     * Ids not listed here are ignored. Lotto opens casino tab 20 when the configuration lists it,
     * otherwise the casino lobby.
     */
    override fun onHubItemClicked(id: Int) {
        when (id) {
            PreAllocatedIds.VIRTUALS_ID.value -> {
                analyticsEngine.track(
                    HubAnalytics.itemClick(
                        HubItemFactory.virtuals(PreAllocatedIds.VIRTUALS_ID.value).title))
                view.openVirtuals()
            }
            PreAllocatedIds.FANTASY_ID.value -> {
                analyticsEngine.track(
                    HubAnalytics.itemClick(
                        HubItemFactory.fantasy(PreAllocatedIds.FANTASY_ID.value).title))
                view.openFantasy()
            }
            PreAllocatedIds.SPORTSCALLER_ID.value -> {
                analyticsEngine.track(
                    HubAnalytics.itemClick(
                        HubItemFactory.sportsCaller(PreAllocatedIds.SPORTSCALLER_ID.value).title))
                view.openSportsCaller()
            }
            PreAllocatedIds.PLAYER_BETS_ID.value -> {
                analyticsEngine.track(
                    HubAnalytics.itemClick(
                        HubItemFactory.playerBets(PreAllocatedIds.PLAYER_BETS_ID.value).title
                    )
                )
                view.openPlayerBets()
            }
            PreAllocatedIds.LOTTO_ID.value -> {
                analyticsEngine.track(
                    HubAnalytics.itemClick(
                        HubItemFactory.lotto(PreAllocatedIds.LOTTO_ID.value).title
                    )
                )
                // Open casino tab 20 when the configuration has it, else the casino lobby
                if(serverConfiguration.tabs.any { it.tabId == 20 }){
                    view.openCasinoTab(20)
                }else {
                    view.openCasinoLobby()
                }
            }
        }
    }

    /**
     * The jackpot id is checked first; any other id is looked up in packageIds from the last hub
     * content response, and unknown ids do nothing.
     */
    override fun onProductClicked(id: Int) {
        if (PreAllocatedIds.JACKPOT_ID.value == id) {
            view.openJackpots()
        } else if (packageIds.keys.contains(id)) {
            packageIds[id]?.let {
                view.openPackage(it)
            }
        }
    }

    /**
     * The switch is hidden before the theme is applied.
     */
    override fun onThemeSwitched(systemTheme: Boolean) {
        view.hideThemeSwitch()
        themeHelper.applyTheme(systemTheme)
    }

    /**
     * Sets the baseline that update compares session changes against.
     */
    override fun onCreate() {
        wasLoggedIn = isUserSignedIn()
    }

    override fun onHubItemsChanged() {
        showHubItems()
    }

    /**
     * Dispatches on the observable's type. A jackpot change redraws products only when the enabled
     * state differs from the last one drawn. A session change redraws products when the sign-in
     * state flips, for example from false to true, which adds the jackpot entry if it is enabled,
     * and it pushes the user name only when it changed.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is UserFavourites) {
            updateFavouriteLeagues()
        } else if (o is JackpotHelper) {
            if (jackpotEnabled != jackpotHelper.isEnabled()) {
                updateProducts(productItems)
            }
        } else if (o is SessionManager) {
            // The jackpot product is only shown to signed-in users
            if (wasLoggedIn != isUserSignedIn()) {
                wasLoggedIn = isUserSignedIn()
                updateProducts(productItems)
            }
            val currentUserName = sessionManager.user?.userName.orEmpty()
            if (userName != currentUserName) {
                userName = currentUserName
                view.setUserName(currentUserName)
            }
        }
    }

    override fun onFavouriteLeagueRemoved(leagues: String) {
        favouriteLeaguesHelper.removeFavouriteLeague(leagues)
    }

    /**
     * Analytics fires only when track is true; the view always gets both the sign-in state and
     * whether missions are enabled.
     */
    override fun onLoginStateChanged(track: Boolean) {
        if (track) {
            analyticsEngine.track(HubAnalytics.missionsShown())
        }
        view.updateMissionsState(isUserSignedIn(), missionsHelper.isEnabled())
    }

    override fun onMissionClicked(missionModel: MissionModel) {
        analyticsEngine.track(HubAnalytics.missionClick(missionModel.title))
        view.openMission(missionModel)
    }

    /**
     * The tracked tab name is null when no configured tab matches the id, and the tab is opened
     * either way.
     */
    override fun onCasinoTabClicked(tabId: Int) {
        val tab = serverConfiguration.tabs.firstOrNull { it.tabId == tabId }
        analyticsEngine.track(HubAnalytics.tabClick(tab?.tabName))
        view.openCasinoTab(tabId)
    }
}
