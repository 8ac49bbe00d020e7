/*
 * Drives the explore hub screen: a RecyclerView of hub sections, a header bar with search and
 * theme switching, a swipe-to-refresh wrapper and a bottom sheet that lists upcoming events for a
 * chosen sport. Dependencies are injected in onAttach. Views are bound and a fresh HubPresenter is
 * built in onCreateView. The upcoming-events view and its ViewModel are wired in onViewCreated, so
 * all of this must have run before HubView callbacks arrive. The presenter decides what to show
 * and calls back through the HubView methods, which push data and click listeners into HubAdapter,
 * and adapter clicks flow back into the presenter. Navigation goes through ParticipantNavigator,
 * the hosting SbActivity or the optional HubListener, and missions changes trigger a reload only
 * between onStart and onStop.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.adapters.HubAdapter
import common.dependencyinjection.ViewComponentFactory
import common.helperModels.CasinoTabModel
import common.helperModels.LinkModel
import common.helperModels.OtherGameModel
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.FavouriteLeaguesHelper
import common.helpers.LocalConfiguration
import common.helpers.PackageLauncher
import common.helpers.PresenterHelper
import common.helpers.SessionManager
import common.helpers.SessionUtils
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.CommonSbCasinoConfiguration
import common.views.sessiontimers.interfaces.SessionView
import common.views.sessiontimers.presenters.SessionTimerPresenter
import common.views.upcomingleague.UpcomingEventsContract
import common.views.upcomingleague.UpcomingEventsViewModel
import common.widgets.HubHeaderAppBar
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.animations.HubItemAnimator
import gr.valdelor.sportsbook.helpers.ContextHelper
import gr.valdelor.sportsbook.helpers.FragmentNavigationHelper
import gr.valdelor.sportsbook.helpers.JackpotHelper
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.UserFavouritesStore as UserFavourites
import gr.valdelor.sportsbook.interfaces.HubPresenterContract
import gr.valdelor.sportsbook.interfaces.HubView
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.SportCallerGamesDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.navigationcomponent.ParticipantNavigator
import gr.valdelor.sportsbook.presenters.HubPresenter
import gr.valdelor.sportsbook.viewModels.TimeSpan
import javax.inject.Inject

/**
 * Implements HubView so the presenter can drive the screen, and UpcomingEventsContract.Listener so
 * the bottom-sheet events view can report its tab loads and refreshes back here.
 */
class HubFragment : BaseFragment(), HubView, UpcomingEventsContract.Listener {

    /**
     * The injected fields are filled by the fragment subcomponent in onAttach; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var jackpotHelper: JackpotHelper
    @Inject lateinit var viewFactory: ViewComponentFactory
    @Inject lateinit var networkServiceController: NetworkServiceController
    @Inject lateinit var sbCasinoUserHelper: SessionManager
    @Inject lateinit var localConfiguration: LocalConfiguration
    @Inject lateinit var userFavourites: UserFavourites
    @Inject lateinit var favouriteLeaguesHelper: FavouriteLeaguesHelper
    @Inject lateinit var imageUtils: ImageUtilsIf
    /**
     * Replaced in onCreateView by the composition root's sportsBookFlow, so after the view exists
     * navigation uses that value and not the injected one.
     */
    @Inject lateinit var sportsBookFlow: ParticipantNavigator
    /**
     * Attached to the header's session view in showSessionTimer, then stopped and cleared in
     * onDestroy.
     */
    @Inject lateinit var sessionTimerPresenter: SessionTimerPresenter
    @Inject lateinit var analyticsEngine: AnalyticsEngine
    @Inject lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject lateinit var missionsHelper: MissionsHelper
    /* ---------------------------------------------------------------------- Widgets */
    private lateinit var parent: FrameLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var hubContentRecyclerView: RecyclerView
    private lateinit var hubHeaderAppBar: HubHeaderAppBar
    /**
     * Created in setupRecyclerView; every bind method and the theme change write into this
     * adapter, so it has to exist before the presenter calls back.
     */
    lateinit var hubAdapter: HubAdapter
    private lateinit var leagueHolder: FrameLayout
    private lateinit var upcomingEventsView: UpcomingEventsContract
    private lateinit var upcomingEventsViewModel: UpcomingEventsViewModel
    /**
     * Taken from leagueHolder in bindViews; every sheet state check and change below goes through
     * it.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    /**
     * Stays null until the presenter first asks for the timer through showSessionTimer.
     */
    private var sessionView: SessionView? = null
    /**
     * Optional outward callback; each forwarding method uses a safe call, so events are dropped
     * while no listener is set.
     */
    private var hubListener: HubListener? = null

    /* ---------------------------------------------------------------------- Data */
    private lateinit var presenter: HubPresenterContract

    // Reloads the hub whenever the missions change
    private val missionsChangedListener = MissionsHelper.OnMissionsChangedListener {
        // Passes false, the same flag as the first load in onCreateView; only the swipe gesture
        // passes true.
        presenter.loadData(false)
    }

    /**
     * Runs at construction, before attach, so it uses AppUtils lookups rather than the fragment's
     * own context to set the tab's title, icon, id and root flag, and it registers resetHandler as
     * the reset callback.
     */
    init {
        setTitle(AppUtils.getString(R.string.bottom_bar___explore))
        setIcon(AppUtils.getDrawable(R.drawable.ic_search_new))
        setTabId(R.id.sb_tab_hub)
        setRootTab(true)
        setResetHandler { resetHandler() }
    }

    /**
     * Only STATE_EXPANDED counts, so dragging, settling, collapsed and hidden sheets all return
     * false.
     */
    private fun isBottomSheetExpanded(): Boolean {
        return sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Uses STATE_HIDDEN rather than STATE_COLLAPSED, so the sheet leaves the screen entirely
     * instead of stopping at its peek height.
     */
    private fun collapseBottomSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun expandBottomSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns false when it did nothing, either because the views are not bound yet or because a
     * refresh is running; otherwise it scrolls to the top, expands the header, hides an expanded
     * sheet and returns true.
     */
    private fun resetHandler(): Boolean {
        // Guard against calls before the views are bound
        if (!this::swipeRefreshLayout.isInitialized ||
            !this::hubContentRecyclerView.isInitialized ||
            !this::hubHeaderAppBar.isInitialized) {
            return false
        }

        // Do nothing while a refresh is in progress
        if (swipeRefreshLayout.isRefreshing) {
            return false
        }

        // Scroll content back to top if not already there
        if (hubContentRecyclerView.computeVerticalScrollOffset() != 0) {
            // The offset check avoids starting a smooth scroll when the list already sits at
            // offset 0.
            hubContentRecyclerView.smoothScrollToPosition(0)
        }

        // Expand the header AppBar
        hubHeaderAppBar.setExpanded(true, true)

        // Hide bottom sheet if expanded
        if (isBottomSheetExpanded()) {
            collapseBottomSheet()
        }

        return true
    }

    fun setOnHubFragmentListener(onHubFragmentListener: HubListener) {
        hubListener = onHubFragmentListener
    }

    /* ---------------------------------------------------------------------------------------------- LifeCycle */

    override fun onAttach(context: Context) {
        // Injection runs right after super.onAttach. If the host is not a DiActivityComponent or
        // has no subcomponent, the safe calls skip injection and the lateinit fields stay unset.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.getFragmentSubcomponent()?.inject(this)
    }

    /**
     * Passes element 0 of getScreenSize, the same element the adapter received at construction,
     * then rebinds every item with notifyDataSetChanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hubAdapter.setScreenWidth(AppUtils.getScreenSize(activity)[0])
        hubAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consumes the back press by returning true only when it hides an expanded sheet;
        // returning false lets the press go on to other handling.
        setBackPressedHandler {
            if (isBottomSheetExpanded()) {
                collapseBottomSheet()
                true
            } else {
                false
            }
        }
        // Uses the platform move transition for shared elements entering this fragment.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_hub, container, false)
        sportsBookFlow = getCompositionRoot().sportsBookFlow
        // bindViews must run first, because the three setup calls and the presenter's callbacks
        // all touch the bound views.
        bindViews(view)
        applyThemeBackground()
        setupRecyclerView()
        setupHeaderAppBar()
        setupSwipeRefresh()

        // onCreateView can run again on the same fragment instance when its view is recreated, for
        // example after coming back from the back stack, so the previous presenter is shut down
        // before a new one replaces it.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        // The fragment passes itself as the HubView, and onCreate is called on the presenter
        // before the first loadData.
        presenter = HubPresenter(
            analyticsEngine,
            networkServiceController, sbCasinoUserHelper, jackpotHelper, localConfiguration,
            userFavourites, favouriteLeaguesHelper, PresenterHelper.getDefault(), this, missionsHelper,
        ).apply { onCreate() }
        presenter.loadData(false)

        return view
    }

    /**
     * The upcoming-events view lives inside leagueHolder, the bottom sheet's content. Its
     * ViewModel is scoped to the fragment, so it outlives a view recreation, while the observers
     * below are tied to viewLifecycleOwner and dropped with each view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        upcomingEventsView = viewFactory.createUpcomingEventsView(
            leagueHolder, imageUtils, getCompositionRoot().eventsController, this, pushNotificationHelper,
        )
        upcomingEventsViewModel = ViewModelProvider(this)[UpcomingEventsViewModel::class.java]
        // The controller is assigned after the ViewModel is obtained, so a reused ViewModel gets
        // it set again on every new view.
        upcomingEventsViewModel.networkServiceController = networkServiceController

        // Clears the loading state first. Events are shown only when a league id arrived and the
        // ViewModel's sport id is non-empty. A null next-hour span then returns without showing or
        // hiding anything. Every other path hides the sheet; for example, a non-null league id
        // with an empty sport id hides it.
        val leagueIdLoadedObserver = Observer<LeagueIdDto?> { leagueId ->
            upcomingEventsView.setLoading(false)
            if (leagueId != null) {
                val eventsHolder = upcomingEventsViewModel.getSportId()
                if (!eventsHolder.isNullOrEmpty()) {
                    val nextHour = upcomingEventsViewModel.getNextHours()
                    if (nextHour != null) {
                        upcomingEventsView.showEvents(leagueId, eventsHolder, nextHour.id, upcomingEventsViewModel.getEventIndex())
                    }
                    return@Observer
                }
            }
            collapseBottomSheet()
        }

        // An empty list, or a list where every span is disabled, hides the sheet and shows the
        // no-event toast. For example, two spans with one enabled keep the sheet open and pass
        // both spans on as tabs.
        val nextHourLoadedObserver = Observer<List<TimeSpan>> { availableNextHours ->
            if (availableNextHours.isEmpty()) {
                collapseBottomSheet()
                AppUtils.showToast(AppUtils.getString(R.string.league_picker___no_event))
            } else {
                if (availableNextHours.any { !it.isDisabled }) {
                    upcomingEventsView.setAvailableNextHoursTabs(availableNextHours)
                } else {
                    collapseBottomSheet()
                    AppUtils.showToast(AppUtils.getString(R.string.league_picker___no_event))
                }
            }
        }

        leagueHolder.addView(upcomingEventsView.getRootView())

        upcomingEventsViewModel.getLeagueIdData().observe(viewLifecycleOwner, leagueIdLoadedObserver)
        upcomingEventsViewModel.getNextHoursData().observe(viewLifecycleOwner, nextHourLoadedObserver)

        upcomingEventsView.setListener(this)
    }

    /**
     * Tied to the fragment's lifetime, not the view's: the current presenter and the session timer
     * are torn down before super.onDestroy, while presenters from earlier views were already
     * destroyed in onCreateView.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        sessionTimerPresenter.stopTimer()
        sessionTimerPresenter.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only while the fragment is started, so missions changes in
        // the background trigger no reload; onStop removes the same instance.
        missionsHelper.addListener(missionsChangedListener)
    }

    override fun onStop() {
        super.onStop()
        missionsHelper.removeListener(missionsChangedListener)
    }

    /* ---------------------------------------------------------------------------------------------- UI Setup */

    private fun bindViews(view: View) {
        parent = view.findViewById(R.id.fl_parent)
        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
        hubContentRecyclerView = view.findViewById(R.id.rv_hub_content)
        hubHeaderAppBar = view.findViewById(R.id.hubHeaderAppBar)
        // The header gets its view factory here, before setupHeaderAppBar calls setup on it.
        hubHeaderAppBar.setViewFactory(getCompositionRoot().headerViewFactory)
        leagueHolder = view.findViewById(R.id.fl_league_holder)
        // BottomSheetBehavior.from throws IllegalArgumentException unless leagueHolder's layout
        // params carry a BottomSheetBehavior, so the layout has to keep that behavior on
        // fl_league_holder.
        sheetBehavior = BottomSheetBehavior.from(leagueHolder)
    }

    /**
     * Reads the stored dark-mode flag once per view creation; later switches arrive through
     * onThemeChanged, which also stores the new flag.
     */
    private fun applyThemeBackground() {
        if (SessionUtils.isDarkMode()) {
            parent.setBackgroundColor(AppUtils.getColor(R.color.g900))
            // Force dark style on header AppBar to match dark mode
            hubHeaderAppBar.applyDarkTheme()
        } else {
            parent.setBackgroundColor(AppUtils.getColor(R.color.white))
            // Restore normal behavior for light mode
            hubHeaderAppBar.applyLightTheme()
        }
    }

    /* ---------------------------------------------------------------------------------------------- RecyclerView */

    private fun setupRecyclerView() {
        // Without an activity the screen size cannot be read, so setup stops here and no adapter
        // is created.
        if (activity == null) {
            return
        }
        // Built with the current screen width and the stored dark-mode flag, which
        // onConfigurationChanged and onThemeChanged later update.
        hubAdapter = HubAdapter(
            viewFactory, imageUtils, AppUtils.getScreenSize(activity)[0],
            true, SessionUtils.isDarkMode(), analyticsEngine, missionsHelper, getCompositionRoot().hubController,
        )
        val layoutManager = LinearLayoutManager(activity)
        hubContentRecyclerView.layoutManager = layoutManager
        hubContentRecyclerView.itemAnimator = HubItemAnimator(false)
        hubContentRecyclerView.adapter = hubAdapter
    }

    /* ---------------------------------------------------------------------------------------------- Handling Methods */

    private fun setupHeaderAppBar() {
        hubHeaderAppBar.setup()
        // Hide search button if search is disabled in configuration
        val sbCasinoConfig = LocalConfiguration.getInstance().getConfiguration() as CommonSbCasinoConfiguration
        // When search is disabled no click listener is set, so presenter.onSearchClicked can only
        // come from a header that shows search.
        if (!sbCasinoConfig.isSearchEnabled) {
            hubHeaderAppBar.hideSearch()
        } else {
            hubHeaderAppBar.setOnSearchClickListener {
                presenter.onSearchClicked()
            }
        }
        // The header reports the toggle to the presenter instead of restyling itself here;
        // restyling happens in onThemeChanged when the presenter calls it.
        hubHeaderAppBar.setOnThemeChangedListener(object : HubHeaderAppBar.OnThemeChangedListener {
            override fun onThemeChanged(isDark: Boolean) {
                presenter.onThemeChanged(isDark)
            }
        })
    }

    private fun setupSwipeRefresh() {
        // Refresh starts only after a pull of 150 dp converted to pixels, and in this class the
        // spinner is turned off again only by stopRefreshing.
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.dpToPx(150))
        swipeRefreshLayout.setOnRefreshListener {
            presenter.loadData(true)
        }
    }

    /* ---------------------------------------------------------------------------------------------- HubView Methods */

    override fun onThemeChanged(isDarkMode: Boolean) {
        if (isDarkMode) {
            parent.setBackgroundColor(AppUtils.getColor(R.color.g900))
            hubHeaderAppBar.applyDarkTheme()
        } else {
            parent.setBackgroundColor(AppUtils.getColor(R.color.white))
            hubHeaderAppBar.applyLightTheme()
        }
        hubAdapter.setDarkMode(isDarkMode)
        SessionUtils.setDarkMode(isDarkMode)
    }

    /**
     * Hands the header's search view outward; nothing happens while no HubListener is set.
     */
    override fun notifySearchReady() {
        hubListener?.onSearchViewReady(hubHeaderAppBar.searchView)
    }

    override fun onOffersRefreshed() {
        hubAdapter.refreshOffers()
    }

    override fun setUserName(username: String) {
        hubHeaderAppBar.setUserName(username)
    }

    /**
     * The timer view is attached on every call, so the header from a recreated view is picked up.
     * Logged out only stops the timer; logged in sets the fragment, starts the timer and refreshes
     * the view.
     */
    override fun showSessionTimer(isLoggedIn: Boolean) {
        sessionView = hubHeaderAppBar.sessionView
        sessionTimerPresenter.attachView(sessionView)
        if (!isLoggedIn) {
            sessionTimerPresenter.stopTimer()
        } else {
            sessionTimerPresenter.setFragment(this)
            sessionTimerPresenter.startTimer()
            sessionTimerPresenter.updateView()
        }
    }

    override fun onHubFinished() {
        hubListener?.onFinished()
    }

    /**
     * Notifies the presenter, then may show instant games. This method only ever shows them;
     * hiding comes from the presenter through hideInstantGames.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        presenter.onViewVisible()

        activity?.also {
            // Instant games show for users in Brazil who have not seen the tutorial while virtuals are enabled,
            // or whenever instant games are enabled
            val showInstantGames =
                (!ContextHelper.getBoolean(it as SbActivity, "instant_games_tutorial_first") &&
                    LocalConfiguration.getInstance().getLocale().country.equals("BR", ignoreCase = true) &&
                    (LocalConfiguration.getInstance().getConfiguration() as CommonSbCasinoConfiguration).isVirtualsEnabled) ||
                    (LocalConfiguration.getInstance().getConfiguration() as CommonSbCasinoConfiguration).isInstantGamesEnabled
            if (showInstantGames) {
                hubAdapter.showInstantGames()
            }
        }
    }

    override fun stopRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Turns on the adapter's favourites toggle with a listener that forwards the chosen side to
     * the presenter, then scrolls the list back to position 0.
     */
    override fun showFavouritesToggle() {
        hubAdapter.setFavouritesToggle(true, object : HubAdapter.FavouritesToggleListener {
            override fun onToggle(isFromFav: Boolean) {
                presenter.onFavouritesToggled(isFromFav)
            }
        })
        hubContentRecyclerView.smoothScrollToPosition(0)
    }

    override fun openSportsbook() {
        sportsBookFlow.openProduct("sportsbook")
    }

    /**
     * A null DTO, or a DTO without an iframe URL, falls back to the login screen; otherwise the
     * URL and its sendCookies flag go to the composition root's navigator.
     */
    override fun openCallerGames(sportCallerGames: SportCallerGamesDto?) {
        val url = sportCallerGames?.iframeUrl
        if (sportCallerGames != null && url != null) {
            getCompositionRoot().sportsBookFlow.openWebGame(url, sportCallerGames.sendCookies)
        } else {
            (activity as SbActivity?)?.showLogin()
        }
    }

    /**
     * Unlike the competition-winner and special screens, jackpots and coupons get a
     * FragmentNavigationHelper for the host activity before being shown.
     */
    override fun openJackpots() {
        val jackpotFragment = JackpotFragment.newInstance()
        jackpotFragment.setNavigationHelper(FragmentNavigationHelper(activity as SbActivity?))
        showFragment(jackpotFragment)
    }

    override fun openCompetitionWinner() {
        val competitionWinnerFragment = CompetitionWinnerFragment.newInstance()
        showFragment(competitionWinnerFragment)
    }

    override fun openSpecial() {
        val specialFragment = SpecialFragment.newInstance()
        showFragment(specialFragment)
    }

    /**
     * Logged-out users get the login screen; only logged-in taps reach the presenter.
     */
    override fun openMyBets() {
        if (!sbCasinoUserHelper.isLoggedIn) {
            (activity as SbActivity?)?.showLogin()
        } else {
            presenter.onMyBetsClicked()
        }
    }

    /**
     * The login check comes first. After that, a configuration of another type, a missing player
     * bets config or a missing URL all return silently. Otherwise the base URL and the relative
     * path are joined by plain concatenation and passed to showMessage.
     */
    override fun openPlayerBets() {
        if (!sbCasinoUserHelper.isLoggedIn) {
            (activity as SbActivity?)?.showLogin()
            return
        }

        // If the config has no player bets URL, nothing is opened.
        val playerBetsUrl =
            (LocalConfiguration.getInstance().getConfiguration() as? CommonSbCasinoConfiguration)?.playerBetsConfig?.playerBetsUrl
                ?: return
        val url = LocalConfiguration.getInstance().getBaseUrl() + playerBetsUrl
        sportsBookFlow.showMessage(url)
    }

    override fun onSearchRequested() {
        sportsBookFlow.openSearch("")
    }

    override fun openCoupon() {
        val fragment = CouponFragment.newInstance()
        fragment.setNavigationHelper(FragmentNavigationHelper(activity as SbActivity?))
        showFragment(fragment)
    }

    override fun onHubTabSelected(tabIndex: Int) {
        hubListener?.onTabSelected(tabIndex)
    }

    override fun onRefreshRequested() {
        hubListener?.onRefreshRequested()
    }

    override fun onDismissRequested() {
        hubListener?.onDismissed()
    }

    override fun collapseIfExpanded() {
        if (isBottomSheetExpanded()) {
            collapseBottomSheet()
        }
    }

    /**
     * Picker selections pass confirmRemove as false, so a league with no events shows a toast
     * instead of the remove-favourites dialog.
     */
    override fun openLeagueFromPicker(sportId: String, sportName: String, leagueId: String) {
        openLeagueEvents(sportId, sportName, leagueId, false)
    }

    /**
     * Outward callbacks for the host, set through setOnHubFragmentListener; the forwarding methods
     * above reach it only through safe calls.
     */
    interface HubListener {
        fun onSearchViewReady(view: View)

        fun onTabSelected(tabIndex: Int)

        fun onFinished()

        fun onDismissed()

        fun onRefreshRequested()
    }

    /**
     * Installs the offers click listener on the adapter; offer titles are forwarded to the
     * presenter.
     */
    override fun onMissionsBound() {
        hubAdapter.setOffersListener(object : HubAdapter.OffersListener {
            override fun onOfferClicked(offersTitle: String) {
                presenter.onOffersClicked(offersTitle)
            }
        })
    }

    /**
     * This listener forwards toggles but ignores mission clicks, while the one installed by
     * bindActiveMissions forwards both.
     */
    override fun bindMissionsListeners() {
        hubAdapter.setMissionsListener(object : HubAdapter.MissionsListener {
            override fun onMissionClicked(missionModel: MissionModel) {
                // no-op
            }

            override fun onToggle(isMission: Boolean) {
                presenter.onMissionsToggled(isMission)
            }
        })
    }

    /* ---------------------------------------------------------------------------------------------- Event Handling */

    override fun hideInstantGames() {
        hubAdapter.hideInstantGames()
    }

    /**
     * Each bind method hands the adapter its data together with a listener that forwards ids back
     * to the matching presenter method; this is the only path from adapter clicks to the
     * presenter.
     */
    override fun bindMoreLinks(title: String, moreList: List<LinkModel>) {
        hubAdapter.setMoreLinks(title, moreList, object : HubAdapter.LinkClickListener {
            override fun onLinkClicked(linkId: Int) {
                presenter.onMoreLinkClicked(linkId)
            }
        })
    }

    override fun bindSpecialBets(title: String, specialBetsList: List<LinkModel>) {
        hubAdapter.setSpecialBets(title, specialBetsList, object : HubAdapter.LinkClickListener {
            override fun onLinkClicked(linkId: Int) {
                presenter.onSpecialBetClicked(linkId)
            }
        })
    }

    /**
     * A null host makes the not-null assertion throw, and a host that is not an SbActivity makes
     * the cast throw; either exception is logged instead of propagating.
     */
    override fun openSideMenu() {
        try {
            (activity as SbActivity?)!!.openSideMenu()
        } catch (exception: Exception) {
            AppUtils.logException(exception)
        }
    }

    /**
     * All four favourite-league actions go straight to the presenter, and none is handled locally.
     */
    override fun bindFavouriteLeagues(favouriteLeagues: List<LeagueDescriptionDto>) {
        hubAdapter.setFavouriteLeagues(favouriteLeagues, object : HubAdapter.FavouriteLeaguesListener {
            override fun onLeaguesChanged(leagues: List<LeagueDescriptionDto>) {
                presenter.onFavouriteLeaguesChanged(leagues)
            }

            override fun onEditClicked() {
                presenter.onEditFavouritesClicked()
            }

            override fun onLeagueClicked(league: LeagueDescriptionDto) {
                presenter.onFavouriteLeagueClicked(league)
            }

            override fun onAddClicked() {
                presenter.onAddFavouritesClicked()
            }
        })
    }

    override fun bindCasinoTabs(casinoTabsList: List<CasinoTabModel>) {
        hubAdapter.setCasinoTabs(casinoTabsList, object : HubAdapter.CasinoTabsListener {
            override fun onMoreClicked() {
                presenter.onCasinoMoreClicked()
            }

            override fun onTabClicked(linkId: Int) {
                presenter.onCasinoTabClicked(linkId)
            }
        })
    }

    override fun bindOtherGames(otherGamesList: List<OtherGameModel>) {
        hubAdapter.setOtherGames(otherGamesList, object : HubAdapter.OtherGamesListener {
            override fun onOtherGameClicked(linkId: Int) {
                presenter.onOtherGameClicked(linkId)
            }
        })
    }

    /**
     * Makes the sheet content visible, picks its starting tab from sportTabIndex, gives the
     * ViewModel the sport id and then expands the sheet.
     */
    override fun showUpcomingEvents(sportId: String, sportName: String, sportTabIndex: Int) {
        leagueHolder.visibility = View.VISIBLE
        upcomingEventsView.setInitialTab(getTabIndexForSport(sportTabIndex))
        upcomingEventsViewModel.setSportId(sportId)
        expandBottomSheet()
    }

    // Maps 3, 12 and 24 to the tab positions 0, 1 and 2
    private fun getTabIndexForSport(position: Int): Int {
        // Any other value, such as 6 or a negative number, falls back to tab 0, the same tab as 3.
        return when (position) {
            12 -> 1
            3 -> 0
            24 -> 2
            else ->
                0
        }
    }

    override fun bindSports(sportsList: List<HubSportDto>) {
        hubAdapter.setSports(sportsList, object : HubAdapter.SportsListener {
            override fun onSportClicked(sportId: String, sportName: String, sportTabIndex: Int) {
                presenter.onSportClicked(sportId, sportName, sportTabIndex)
            }

            override fun onLeagueClicked(sportId: String, sportName: String, leagueDto: HubLeagueDto) {
                presenter.onLeagueClicked(sportId, sportName, leagueDto)
            }

            override fun onAllSportsClicked() {
                presenter.onAllSportsClicked()
            }
        })
    }

    override fun openEvents(eventId: String?, sportId: String?, isFragmentOnSecondLevel: Boolean) {
        openEvent(eventId, sportId, isFragmentOnSecondLevel)
    }

    /**
     * Builds a comma-separated id list. For example, leagues with ids 10 and 20 give "10,20," in
     * the loop, and trimEnd turns that into "10,20".
     */
    override fun onFavouriteLeaguesLoaded(favouriteLeagues: List<LeagueDescriptionDto>) {
        var leagueIds = ""
        for (league in favouriteLeagues) {
            leagueIds += "%s,".format(league.leagueId)
        }
        leagueIds = leagueIds.trimEnd(',')
        // An empty list leaves the string blank, so nothing loads; otherwise the first league's
        // sport id is used for the whole id list and confirmRemove is true.
        if (leagueIds.isNotBlank()) {
            loadLeagueEvents(
                favouriteLeagues[0].sportId, "", leagueIds, 0, true,
            )
        }
    }

    /**
     * Shows the league events through the navigator. When there are no events, the listener hides
     * the activity loader, then either asks to remove the favourites (when confirmRemove is set)
     * or shows a toast. Event clicks go to openEvent.
     */
    private fun loadLeagueEvents(
        sportId: String, sportName: String, leagueId: String, selectedEventsIndexForTab: Int, confirmRemove: Boolean,
    ) {
        sportsBookFlow.showLeagueEvents(
            sportId, sportName, leagueId, selectedEventsIndexForTab, "",
            object : LeagueFragment.OnLeagueEventsListener {
                override fun onNoEvents() {
                    (requireActivity() as SbActivity).hideLoader()
                    if (confirmRemove) {
                        confirmRemoveFavourites(leagueId)
                    } else {
                        AppUtils.showToast(getString(R.string.league_picker___no_event))
                    }
                }

                override fun onEventClicked(eventId: String, sportId: String, isFragmentOnSecondLevel: Boolean) {
                    openEvent(eventId, sportId, isFragmentOnSecondLevel)
                }
            },
        )
    }

    private fun openLeagueEvents(sportId: String, sportName: String, leagueId: String, confirmRemove: Boolean) {
        loadLeagueEvents(sportId, sportName, leagueId, 0, confirmRemove)
    }

    /**
     * leagueIds may be the comma-separated list from onFavouriteLeaguesLoaded; it reaches the
     * presenter unchanged only when the user picks yes, and the no button has no action.
     */
    private fun confirmRemoveFavourites(leagueIds: String) {
        AppUtils.showDialog(
            context, null,
            AppUtils.getString(R.string.warning___no_event_found_remove_from_favorites),
            AppUtils.getString(R.string.generic___yes), AppUtils.getString(R.string.generic___no),
            { removeFavouriteLeagues(leagueIds) },
            null, true,
        )
    }

    private fun removeFavouriteLeagues(leagueIds: String) {
        presenter.onFavouriteLeagueRemoved(leagueIds)
    }

    // Falls back to adding the fragment here when the activity cannot show it
    private fun showFragment(fragment: BaseFragment) {
        // Any exception triggers the fallback, including requireActivity's IllegalStateException
        // when the fragment is detached and a ClassCastException for a host that is not an
        // SbActivity.
        try {
            (requireActivity() as SbActivity).pushFragment(fragment)
        } catch (exception: Exception) {
            addFragment(fragment)
        }
    }

    /**
     * Sets the loading state, asks the ViewModel to load the tab and clears the shown events; the
     * league-id observer in onViewCreated turns loading off again. onUpcomingRefreshed follows the
     * same order but calls refresh.
     */
    override fun onUpcomingLoaded(selectedTab: Int, isFromHome: Boolean) {
        upcomingEventsView.setLoading(true)
        upcomingEventsViewModel.load(selectedTab)
        upcomingEventsView.clearEvents()
    }

    override fun onUpcomingRefreshed(selectedTab: Int) {
        upcomingEventsView.setLoading(true)
        upcomingEventsViewModel.refresh(selectedTab)
        upcomingEventsView.clearEvents()
    }

    /**
     * Sign-up or phone login restarts the app through the controller composition root's navigator,
     * and plain login opens the activity's login screen; both paths do nothing when there is no
     * host activity.
     */
    override fun openAuthFlow(isSignUp: Boolean, shouldShowPhoneLogin: Boolean) {
        if (isSignUp || shouldShowPhoneLogin) {
            val loginFactory = (activity as? SbActivity)?.getControllerCompositionRoot()
            loginFactory?.sportsBookFlow?.restartApp()
        } else {
            (activity as SbActivity?)?.showLogin()
        }
    }

    override fun openPackage(packageId: String) {
        if (activity != null) {
            PackageLauncher.open(activity, packageId)
        }
    }

    /**
     * Only the mission id is passed on; a null at any step of the safe-call chain makes the call
     * do nothing.
     */
    override fun openMission(missionModel: MissionModel) {
        (activity as? SbActivity)?.getControllerCompositionRoot()?.sportsBookFlow?.goToMissionDetails(missionModel.id)
    }

    override fun bindActiveMissions(title: String, activeMissionsList: List<MissionModel>) {
        hubAdapter.setActiveMissions(title, activeMissionsList, object : HubAdapter.MissionsListener {
            override fun onMissionClicked(missionModel: MissionModel) {
                presenter.onMissionClicked(missionModel)
            }

            override fun onToggle(isMission: Boolean) {
                presenter.onMissionsToggled(isMission)
            }
        })
    }

    /**
     * Unlike onUpcomingLoaded, this keeps the events already shown and asks the ViewModel to
     * reload without a tab argument.
     */
    override fun showUpcomingLoading() {
        upcomingEventsView.setLoading(true)
        upcomingEventsViewModel.reload()
    }

    /**
     * instance is a getter, so each read builds a new HubFragment rather than returning a shared
     * one.
     */
    companion object FACTORY {

        val instance: HubFragment
            get() = HubFragment()
    }
}
