/*
 * Drives a live sports overview screen: it inflates a themed layout, wires a recycler view to a
 * LiveOverviewAdapter, and binds view-model streams for sports, stream-tab visibility, event
 * navigation and betslip launches to the view lifecycle. Visibility drives the data flow.
 * onBecomeVisible subscribes to betHelper updates, creates the goal sound player, shows the
 * loader, requests sports and starts adapter updates. onBecomeHidden cancels the update job, drops
 * pending updates, releases the player and clears handler callbacks. Loaded sports arrive through
 * showSportsOnUiThread, which posts work to the UI thread, or through onSportsLoaded, which hides
 * the loader and forwards the list with sportLimit to the view model. Most views are looked up in
 * onViewCreated, so code touching them, the adapter or the tab layout must run after it.
 */
package gr.valdelor.sportsbook.live

import ag.obraria.virtualstadium.datasdk.services.SwitchingFunction0
import ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.f0
import androidx.compose.material3.p2
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import casino.views.extentions.applySwipeRefreshTheme
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.selrinix.android_utils.chronos.Clock
import com.selrinix.contracts.configuration.configs.FeatureConfigs
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.performance.Constants
import com.selrinix.sportsbook.danae.model.LoadingState
import com.selrinix.ui.utils.UiText
import common.activities.ActivityObserver
import common.activities.CommonActivity
import common.activities.ResponseHandler
import common.dependencyinjection.Injector
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.BackToTopHelper
import common.helpers.PushPreferences
import common.helpers.SbCasinoUserHelper
import common.helpers.ScreenNameProvider
import common.helpers.TerritoryManager
import common.helpers.analytics.screenview.ScreenViewType
import common.image_processing.ImageUtilsIf
import common.multiplefactorauth.twofactorauth.DispatchLambda
import common.operation.footer.FooterOperation
import common.performance.PerformanceManager
import common.views.betslip.BetslipCallback
import common.views.sessiontimers.presenters.SessionTimerObserver
import copilot.views.chat.ChatCallback
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.activities.SbActivityObserver
import gr.valdelor.sportsbook.adapters.LambdaDispatcher
import gr.valdelor.sportsbook.adapters.hottab.HotTabCallback
import gr.valdelor.sportsbook.animations.SbItemAnimator
import gr.valdelor.sportsbook.betcopilot.ui.CopilotCallback
import gr.valdelor.sportsbook.betcopilot.ui.components.ComponentCallback
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.CaseFunction
import gr.valdelor.sportsbook.fragments.FragmentCallback
import gr.valdelor.sportsbook.fragments.SwitchFunction1
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.homepage.sportspicker.SportsPicker
import gr.valdelor.sportsbook.live.adapter.LiveItemListener
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.navigationcomponent.NavigationController
import gr.valdelor.sportsbook.statistics.StatisticsNavigator
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsDialog
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.StyledText
import tutorials.ShowTutorialRunnable
import tutorials.TutorialOverlay

/**
 * The class implements the adapter host, the item listener and the screen-name contracts, so
 * setupRecyclerView can pass this fragment for several adapter parameters.
 */
@AndroidEntryPoint
class LiveOverviewFragmentRefactoring : Hilt_LiveOverviewFragmentRefactoring(),
    LiveOverviewAdapter.Host,
    LiveItemListener,
    ScreenNameProvider {

    lateinit var dateHelper : TerritoryManager

    lateinit var casinoUserHelper : SbCasinoUserHelper

    lateinit var clock : Clock

    lateinit var footerOperation : FooterOperation

    lateinit var navigationController: NavigationController

    lateinit var injector: Injector

    lateinit var betSlip: BetSlip

    lateinit var pageHelper: PushPreferences

    lateinit var betBuilderHelper: BetBuilderBoosterHelper

    lateinit var quickStatsFactory: QuickStatsDialog.Factory

    /**
     * performanceManager is read as early as onAttach, so it must be set by then; reading any
     * lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var performanceManager: PerformanceManager

    /**
     * Created in onCreate with five callbacks bound to this fragment, so it outlives view
     * recreation; null before onCreate.
     */
    var sportsPicker: SportsPicker? = null

    /**
     * Holds the My Live onboarding overlay; onStop only dismisses it, while onDestroyView
     * dismisses it and clears the reference.
     */
    var tutorialOverlay: TutorialOverlay? = null

    /**
     * Assigned in onCreateView; onViewCreated finds every child view through it, so it must exist
     * first.
     */
    lateinit var rootView: ViewGroup

    /**
     * Null until onViewCreated; while it is null every is...TabSelected check returns false.
     */
    var tabLayout: LiveBadgeTabLayout? = null

    /**
     * Replaced on each setupRecyclerView call; onSportsLoaded and maybeShowBadgeTutorials skip
     * their main work while it is null.
     */
    var adapter: LiveOverviewAdapter? = null

    /**
     * maybeShowBadgeTutorials does nothing at all while this is null.
     */
    var pendingState: Any? = null

    /**
     * Its current visibility decides whether onBecomeVisible shows it (only when GONE) and whether
     * onSportsLoaded hides it (only when VISIBLE).
     */
    var loaderView: View? = null

    lateinit var liveContainer: View

    lateinit var holderView: View

    /**
     * setLoaderVisible(false) also stops this container's refresh spinner.
     */
    var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Added to appBarLayout in onViewCreated and removed in onDestroyView; removal needs this same
     * instance.
     */
    lateinit var offsetListener: AppBarOffsetListener

    var sortIndex = 0
    /**
     * Rebuilt on each onCreateView with five entries in fixed order: A–Z, Z–A, ends first, starts
     * first, no filtering; each has a normal and a blue icon.
     */
    lateinit var sortOptions: ArrayList<StyledText>

    /**
     * Set from the last onSportsLoaded call before any view check, so it updates even when no view
     * exists.
     */
    var hasMore = false

    /**
     * Built once per fragment and given to each new adapter as onAddRemove, so recreated adapters
     * share it.
     */
    val lifecycleObserver = f0(this)
    /**
     * Built once per fragment and given to each new adapter as serverDeltaCallback.
     */
    val scheduledRunnable = androidx.camera.camera2.internal.j(this, 17)

    val betCopilotAction = CopilotCallback(this, 10)

    /**
     * Declares no members, so the interface's defaults apply; every adapter built in
     * setupRecyclerView receives it.
     */
    val sportsListener: LiveOverviewAdapter.OnLiveMatchViewClickCallback =
        object : LiveOverviewAdapter.OnLiveMatchViewClickCallback {
        }

    /**
     * Exists only while the screen is visible: created in onBecomeVisible, then released and
     * nulled in onBecomeHidden.
     */
    var goalSoundPlayer: MediaPlayer? = null

    /**
     * Bound to the looper of the thread that constructs the fragment; onBecomeHidden removes all
     * its queued callbacks and messages.
     */
    val handler = Handler()

    var appBarLayout: AppBarLayout? = null
    /**
     * Built in onViewCreated with the screen height; onConfigurationChanged refreshes that height
     * and resets the position.
     */
    lateinit var scrollHelper: BackToTopHelper
    /**
     * Created against viewLifecycleOwner, so onDestroyView drops it together with the view.
     */
    var quickStats: QuickStatsDialog? = null

    lateinit var viewModelFactory: SbViewModel.Factory
    /**
     * Scoped to the activity, so other fragments of that activity get the same instance; stays
     * null if no activity was attached in onViewCreated.
     */
    var sbViewModel: SbViewModel? = null

    lateinit var imageUtils: ImageUtilsIf

    lateinit var analyticsEngine: AnalyticsEngine

    lateinit var betHelper: PushNotificationManager

    /**
     * Assigned at construction, so screenAction is set before any lifecycle callback runs.
     */
    init {
        screenAction = ActionDispatchLambda(this, 22)
    }

    /**
     * Identity comparison is exact for enum constants; the result is false when the layout is null
     * or no tab is selected.
     */
    override fun isStreamsTabSelected(): Boolean {
        return tabLayout != null && tabLayout?.selectedTab?.type === BadgeTabLayoutEnum.STREAMS
    }

    /**
     * Gates the clearing of the e-leagues badge in maybeShowBadgeTutorials.
     */
    override fun isELeaguesTabSelected(): Boolean {
        return tabLayout != null && tabLayout?.selectedTab?.type === BadgeTabLayoutEnum.E_LEAGUES
    }

    /**
     * The previous page type is set on every call, even a repeated one; everything after the guard
     * runs only on a real hidden-to-visible transition.
     */
    override fun onBecomeVisible() {
        betSlip.previousPageType = AnalyticsPageType.LIVEOVERVIEW
        // Nothing to do when the screen is already shown
        if (isVisibleToUser) {
            return
        }
        super.onBecomeVisible()
        val helper = betHelper
        // A new subscription to betHelper's update stream is made on each transition to visible.
        helper.updates.subscribe(FragmentCallback(helper, 1), p2(21))

        if (casinoUserHelper.isLoggedIn) {
            betHelper.refresh(null, null)
        }
        // A new player is made on each transition to visible; MediaPlayer.create returns null when
        // it cannot prepare the resource, which leaves the field null.
        goalSoundPlayer = MediaPlayer.create(AppUtils.getContext(), R.raw.goalshort)
        val loader = loaderView
        // Only a GONE loader is shown; an INVISIBLE one is left as it is.
        if (loader != null && loader.visibility == View.GONE) {
            setLoaderVisible(true)
        }
        // Requests sports and marks the screen store as loading.
        fetchSports()
        if (activity != null) AppUtils.onScreenShown()
        // Starts the adapter delegate's updates; onBecomeHidden cancels its job and empties the
        // pending queue.
        viewModel().adapterDelegate.startUpdates()
    }

    /**
     * The block before the guard runs even when already hidden: it clears the page type, drops
     * every queued handler message and, if an adapter exists, clears the active event and resets
     * the stored quick stats.
     */
    override fun onBecomeHidden() {
        betSlip.previousPageType = null
        handler.removeCallbacksAndMessages(null)
        adapter?.let {
            it.setActiveEvent(null)
            viewModel().dispatch(LiveOverviewViewModelRefactoring.UiEvent.ResetStoredQuickStats)
        }
        // Everything after this tears down visible-only state and runs only on a real
        // visible-to-hidden transition.
        if (!isVisibleToUser) {
            return
        }
        super.onBecomeHidden()
        viewModel().screenState.updateVisibility("liveOverview", true)
        viewModel().onLeave()
        // Expands the app bar without animation.
        appBarLayout?.setExpanded(true, false)
        goalSoundPlayer?.let {
            it.release()
            goalSoundPlayer = null
        }
        // Cancelling the job and clearing the queue keeps buffered updates from being applied
        // while the screen is hidden.
        val delegate = viewModel().adapterDelegate
        delegate.updatesJob?.cancel(null)
        delegate.pendingUpdates.clear()
    }

    override fun getTitle(): UiText {
        return UiText.ResourceText(R.string.app_sections___live)
    }

    override fun getSubtitle(): String {
        return "LiveOverviewFragmentRefactoring"
    }

    override fun getBadgeCount(): Int {
        return R.id.sb_tab_live
    }

    /**
     * Gates the My Live onboarding in maybeShowBadgeTutorials.
     */
    override fun isMyLiveTabSelected(): Boolean {
        return tabLayout != null && tabLayout?.selectedTab?.type === BadgeTabLayoutEnum.MY_LIVE
    }

    /**
     * Starts the live overview screen trace as soon as the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        performanceManager.startScreenTrace(Constants.Screen.LIVE_OVERVIEW)
    }

    /**
     * Index 1 of getScreenSize is stored as the helper's screen height; that update is skipped
     * when detached, but the position reset to 0 still runs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (activity != null) {
            scrollHelper.screenHeight = AppUtils.getScreenSize(requireActivity())[1]
        }
        scrollHelper.refreshPosition(0)
    }

    /**
     * The picker is built once per fragment instance, not per view, so it survives view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportsPicker = SportsPicker(
            this,
            HotTabCallback(this, 13),
            SwitchFunction1(this, 5),
            ComponentCallback(this, 8),
            CaseFunction(this, 3),
            LambdaDispatcher(this, 3)
        )

    }

    /**
     * Inflates through an inflater themed with the dark no-action-bar style, builds the sort
     * options and wires the sort button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedToDate = inflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark, theme, false
        )

        // attachToRoot is false, so the fragment manager attaches the returned view itself.
        rootView = inflatedToDate.inflate(R.layout.fragment_live, container, false) as ViewGroup
        // The root's parent logged here is still null, because the view is not attached yet.
        Logger.log("Debug", "$this OnCreateView ${rootView.parent}  container $container", LoggerType.CONSOLE)

        val view = rootView
        // A fresh list each time, so recreating the view does not duplicate options.
        sortOptions = ArrayList()
        sortOptions.add(
            StyledText(
                getString(R.string.sorting__alphabetical_A_Z),
                R.drawable.ic_sorting_a_z,
                R.drawable.ic_sorting_a_z_blue
            )
        )
        sortOptions.add(
            StyledText(
                getString(R.string.sorting__alphabetical_Z_A),
                R.drawable.ic_sorting_z_a,
                R.drawable.ic_sorting_z_a_blue
            )
        )
        sortOptions.add(
            StyledText(
                getString(R.string.sorting__ends_first),
                R.drawable.ic_sorting_endsfirst,
                R.drawable.ic_sorting_endsfirst_blue
            )
        )
        sortOptions.add(
            StyledText(
                getString(R.string.sorting__starts_first),
                R.drawable.ic_sorting_startsfirst,
                R.drawable.ic_sorting_startsfirst_blue
            )
        )
        sortOptions.add(
            StyledText(
                getString(R.string.sorting__no_filtering),
                R.drawable.ic_sorting_nofilter,
                R.drawable.ic_sorting_nofilter_blue
            )
        )
        val sortBtn = view.findViewById<FrameLayout>(R.id.rl_sort)
        sortBtn.setOnClickListener(com.google.android.material.snackbar.a_2(this, view, 2))

        return rootView
    }



    /**
     * Runs before super so the overlay, offset listener and dialog are released while the views
     * still exist; appBarLayout!! throws if onViewCreated never set it.
     */
    override fun onDestroyView() {
        tutorialOverlay?.let {
            it.dismiss()
            tutorialOverlay = null
        }
        appBarLayout!!.removeOnOffsetChangedListener(offsetListener)
        quickStats = null
        super.onDestroyView()
    }

    /**
     * Dismisses the overlay but keeps the reference; onDestroyView clears it later.
     */
    override fun onStop() {
        tutorialOverlay?.dismiss()
        super.onStop()
    }

    /**
     * Resolves views, sets up pull-to-refresh and back-to-top, builds the adapter and binds
     * view-model streams to viewLifecycleOwner, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            // If the activity is gone, sbViewModel stays null.
            sbViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SbViewModel::class.java]
        }

        loaderView = rootView.findViewById(R.id.loader)
        appBarLayout = rootView.findViewById(R.id.app_bar_badges)
        swipeRefresh = rootView.findViewById(R.id.srl_refresh)
        holderView = rootView.findViewById(R.id.fl_holder)
        // Must be set before BackToTopHelper and setupRecyclerView, because both use it.
        recyclerView = rootView.findViewById(R.id.rv_live_sports)

        tabLayout = rootView.findViewById(R.id.tabs)

        liveContainer = rootView.findViewById(R.id.rl_live_container)
        screenViewType = ScreenViewType.LiveOverview.Tab("All")
        // A pull of 150 dp, converted to pixels for the device density, triggers a refresh.
        swipeRefresh!!.setDistanceToTriggerSync(AppUtils.dpToPx(150))
        offsetListener = AppBarOffsetListener(this)
        // Registered here and removed with the same instance in onDestroyView.
        appBarLayout!!.addOnOffsetChangedListener(offsetListener)

        swipeRefresh!!.setOnRefreshListener(androidx.camera.camera2.interop.c(this, 12))
        swipeRefresh!!.applySwipeRefreshTheme(this.theme)

        val buttonsHolder: ViewGroup = view.findViewById(R.id.fl_back_to_top_button_container)
        // Gets the second screen dimension, the same value onConfigurationChanged stores as
        // screenHeight.
        scrollHelper = BackToTopHelper(
            recyclerView, liveContainer as ViewGroup,
            AppUtils.getScreenSize(this.requireActivity())[1],
            this.theme, this.themeColor,
            androidx.camera.video.internal.encoder.n(this, 9),
            buttonsHolder
        )

        val callback = StatisticsNavigator(activity)
        // The dialog is tied to the view lifecycle and opens statistics through
        // StatisticsNavigator.
        quickStats = quickStatsFactory.create(callback, viewLifecycleOwner)

        // Runs after every view lookup, because it reads recyclerView and activity.
        setupRecyclerView()

        // Each of the four view-model streams is bound to viewLifecycleOwner together with a
        // handler built from this fragment.
        androidx.lifecycle.l.b(viewModel().sports).e(viewLifecycleOwner, SessionTimerObserver(this, 3))
        androidx.lifecycle.l.b(viewModel().streams.tabVisibility)
            .e(viewLifecycleOwner, ActivityObserver(this, 3))
        androidx.lifecycle.l.b(viewModel().sportEventsNavigation).e(viewLifecycleOwner, NavigationObserver(this))
        androidx.lifecycle.l.b(viewModel().launchBetslip)
            .e(viewLifecycleOwner, SbActivityObserver(this, 2))
    }

    fun fetchSports() {
        val refactoring = viewModel()
        refactoring.getSport()
        refactoring.screenState.store.loadingState.value = LoadingState.Loading
    }

    /**
     * Does nothing when detached; otherwise it replaces the adapter, attaches the shared
     * callbacks, sets a fresh layout manager and item animator, raises the view pool caps and
     * attaches the adapter last.
     */
    fun setupRecyclerView() {
        if (activity == null) {
            return
        }
        val layoutManager = LinearLayoutManagerWrapper(activity, ResponseHandler(this, 8))
        adapter = null
        // The fragment is passed for six parameters, matching the interfaces it implements.
        adapter = LiveOverviewAdapter(
            activity as CommonActivity,
            imageUtils,
            analyticsEngine,
            betSlip,
            dateHelper,
            clock,
            AdapterActionHandler(this),
            betBuilderHelper,
            this,
            injector,
            footerOperation,
            theme,
            this,
            this,
            this,
            this,
            this,
            DispatchLambda(this, 16),
            BetslipCallback(this, 14),
            viewModel().liveConfig
        ).also {
            // The same callback instances are reused by every adapter this method creates.
            it.onAddRemove = lifecycleObserver
            it.serverDeltaCallback = scheduledRunnable
            it.onLiveMatchViewClickCallback = sportsListener
            recyclerView!!.layoutManager = layoutManager
            recyclerView!!.itemAnimator = SbItemAnimator()
            // Refreshes only for logged-in users, as onBecomeVisible does.
            if (casinoUserHelper.isLoggedIn) {
                betHelper.refresh(null, null)
            }

        }

        // Larger recycled view pools for the live item types shown most often
        val recyclerCountMap = listOf(
            Pair(ListItemType.SUB_TYPE_LIVE_EVENT_SIMPLE.code, 20),
            Pair(ListItemType.SUB_TYPE_LIVE_EVENT_ADVANCED.code, 20),
            Pair(ListItemType.SUB_TYPE_LIVE_EVENT_VIRTUAL.code, 20),
            Pair(ListItemType.TYPE_LIVE_SPORT_HEADER.code, 15)
        )
        // Keys are item type codes, so the caps take effect only for views whose adapter view type
        // equals that code.
        recyclerCountMap.forEach {
            recyclerView!!.recycledViewPool.setMaxRecycledViews(it.first, it.second)
        }
        // Attached only after the layout manager, animator and pool caps are in place.
        recyclerView!!.adapter = adapter
    }

    /**
     * Always requests a visible-list refresh once adapter, pendingState and tabLayout all exist,
     * then may show the My Live onboarding or clear the e-leagues badge, depending on the selected
     * tab.
     */
    fun maybeShowBadgeTutorials() {
        if (adapter != null && pendingState != null && tabLayout != null) {
            viewModel().dispatch(LiveOverviewViewModelRefactoring.UiEvent.RefreshVisibleList)
            // Shows the onboarding only when My Live is selected, it has not been shown during
            // this view model's life, and MY_LIVE_ONBOARDING_SEEN reads false (false when
            // missing); this method never writes that preference.
            if (tabLayout != null && recyclerView != null && !viewModel().myLiveOnboardingShown && isMyLiveTabSelected() && !viewModel().preferences.getBoolean(
                    "MY_LIVE_ONBOARDING_SEEN",
                    false
                )) {
                // Set first, so repeat calls in the same view-model life skip the onboarding.
                viewModel().myLiveOnboardingShown = true
                val layout = tabLayout!!
                layout.showMyLiveBadge = false
                val tabCount = layout.tabCount
                // Hides the new badge on every tab, not only My Live.
                for (index in 0 until tabCount) {
                    layout.getTabAt(index)?.customView
                        ?.findViewById<View>(R.id.tab_new_badge)
                        ?.visibility = View.GONE
                }
                val tutorialNextItemProducer = SwitchingFunction0(this, 28)
                val showTutorialsDelegate = SbActivityActionDispatcher(this, 10)
                val removeBadgeDelegate = ChatCallback(this, 8)
                // Dismisses any existing overlay before replacing it, so only one is shown.
                tutorialOverlay?.dismiss()
                val overlay = TutorialOverlay(
                    recyclerView,
                    tutorialNextItemProducer,
                    showTutorialsDelegate,
                    removeBadgeDelegate
                )
                tutorialOverlay = overlay
                // The producer is called once here for the first target; if it returns null
                // nothing is posted, but the new overlay is still stored. post defers showing
                // until the target's message queue runs.
                val repeatedTarget = tutorialNextItemProducer.invoke() as View?
                repeatedTarget?.post(ShowTutorialRunnable(
                    overlay,
                    repeatedTarget,
                    R.style.TutorialAnimationStyleBubbleAnimIn
                ))
            }
            // Clears the e-leagues badge the first time that tab is handled while the
            // ELeaguesNewBadge feature flag is on.
            if (tabLayout != null && isELeaguesTabSelected()) {
                val refactoring = viewModel()
                if (refactoring.configProvider.get(FeatureConfigs.ELeaguesNewBadge) && !refactoring.preferences.getBoolean(
                        "E_LEAGUES_NEW_BADGE_SEEN",
                        false
                    )) {
                    // Saved before the badge is hidden, so later calls skip this block even when
                    // no matching tab is found below.
                    viewModel().preferences.save(java.lang.Boolean.TRUE, "E_LEAGUES_NEW_BADGE_SEEN")
                    val layout = tabLayout!!
                    layout.showELeaguesBadge = false
                    // With no tab named ELeagues, the flag is still saved and showELeaguesBadge is
                    // still cleared.
                    val tab = layout.findTab("ELeagues")
                    if (tab != null) {
                        layout.getTabAt(tab.position)?.customView
                            ?.findViewById<View>(R.id.tab_new_badge)
                            ?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Example: the view and loader exist, the loader is VISIBLE and the fragment is hidden. The
     * loader is hidden, no NotifySports is sent, and the list is dropped. A null loaderView also
     * skips the dispatch.
     */
    fun onSportsLoaded(list: List<SportDto>, k0: Boolean) {
        hasMore = k0
        if (view != null) {
            val loader = loaderView
            if (loader != null) {
                if (loader.visibility == View.VISIBLE) {
                    setLoaderVisible(false)
                }
                if (adapter != null && activity != null && this.isAdded && this.isVisibleToUser) {
                    viewModel().dispatch(LiveOverviewViewModelRefactoring.UiEvent.NotifySports(sportLimit, list, k0))
                }
            }
        }
    }

    /**
     * Loader and list are mutually exclusive: true shows the loader and hides the list; false does
     * the reverse and stops a running refresh spinner. Does nothing before loaderView is found.
     */
    fun setLoaderVisible(visible: Boolean) {
        val loader = loaderView ?: return
        loader.visibility = if (visible) View.VISIBLE else View.GONE
        swipeRefresh?.let { if (it.isRefreshing && !visible) it.isRefreshing = false }
        recyclerView?.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    /**
     * sportLimit is a mutable static field shared by all instances and sent with every
     * NotifySports event.
     */
    companion object {
        @JvmField
        var sportLimit = 4
    }

    /**
     * A null activity is logged and ignored, and a null list is ignored silently; runOnUiThread
     * runs the work at once when already on the UI thread, otherwise it queues it.
     */
    fun showSportsOnUiThread(sportDtoList: List<SportDto>?, k0: Boolean) {
        if (activity == null) {
            Logger.log("SignalR", "Activity was null .", LoggerType.CONSOLE)
            return
        }
        if (sportDtoList == null) {
            return
        }
        requireActivity().runOnUiThread(NotifySportsRunnable(this, sportDtoList, k0))
    }

    /**
     * Same page type that onBecomeVisible stores as the betslip's previous page type.
     */
    override fun getScreenName(): String {
        return AnalyticsPageType.LIVEOVERVIEW.fragmentName
    }

    override fun getIcon(): Int {
        return R.drawable.ic_tab_live_overview
    }
}
