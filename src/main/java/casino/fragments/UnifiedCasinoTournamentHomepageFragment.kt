/*
 * Shows the casino tournament lobby as a collapsing header, two tabs and one scrolling list that
 * stacks the live, participating and upcoming-or-past sections through a ConcatAdapter.
 * onCreateView builds the views and adapters, then creates a presenter and asks it for homepage
 * data. The presenter then pushes results back through the set and clear methods and hideLoading.
 * The start, stop and hidden-change callbacks keep the presenter's polling and a handler-posted
 * timer in step with visibility, and timerRunning decides whether the timer is posted again.
 */
package casino.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import casino.activities.CasinoActivity
import casino.adapters.LiveEventsLobbyAdapter
import casino.adapters.ParticipatingEventsAdapter
import casino.adapters.UpcomingEventsAdapter
import casino.interfaces.CasinoApi
import casino.presenters.UnifiedCasinoTournamentHomepagePresenter
import casino.viewModels.UctEvent
import casino.views.HowItWorksHeaderHolder
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.selrinix.casino.lobby.uct.domain.usecase.CasinoLobbyUctEventUseCase
import com.selrinix.casino.network.model.CasinoTournamentPastEventDto
import com.selrinix.ui.dialog.LoadingDialog
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder
import common.controllers.bonus.BonusApi
import common.helpers.AnalyticsEventListener
import common.helpers.AnimationUtils
import common.helpers.AppUtils
import common.helpers.PollingManagerFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollToTopController
import common.helpers.UserPreferences
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.screenview.ScreenPage
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import javax.inject.Inject
import kotlinx.coroutines.cancel

/**
 * Orientation tracking is delegated to a factory built with the label "Tournaments Page", so this
 * class needs no tracking code of its own.
 */
class UnifiedCasinoTournamentHomepageFragment() : Hilt_UnifiedCasinoTournamentHomepageFragment(), OrientationTracker by OrientationTrackingEventFactory(OrientationTrackingAnalytics.OrientationTrackingLabel.OrientationLabelW("Tournaments Page")) {

    private lateinit var parent: FrameLayout
    lateinit var uctHomepageRecyclerView: RecyclerView
    private lateinit var loadingView: View
    private lateinit var uctHeaderView: HowItWorksHeaderHolder

    private lateinit var uctHomepageAdapter: ConcatAdapter
    internal lateinit var uctLiveEventsAdapter: LiveEventsLobbyAdapter
    internal lateinit var uctParticipatingEventsAdapter: ParticipatingEventsAdapter
    internal lateinit var uctUpcomingEventsAdapter: UpcomingEventsAdapter

    private lateinit var contentTabs: BadgeTabLayout
    lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var backToTopView: ViewGroup

    /**
     * Nullable because it is created late in onCreateView and replaced each time that method runs.
     * The lifecycle callbacks use safe calls so they do nothing before it exists.
     */
    var presenter: UnifiedCasinoTournamentHomepagePresenter? = null
    /**
     * One instance is shared by the live adapter and the upcoming adapter, so both sections report
     * joinable events to the same handler.
     */
    private lateinit var joinableEventListener: androidx.camera.camera2.internal.compat.workaround.c
    var navigationListener: CasinoActivity.TournamentNavigationListener? = null
    private var loadingDialog: LoadingDialog? = null
    lateinit var handler: Handler
    /**
     * Posted to handler when it must run and removed when the screen leaves view. It is created
     * anew in onCreateView.
     */
    lateinit var fakeTimer: androidx.camera.camera2.internal.t2
    /**
     * Read by onStart, onStop and onHiddenChanged to decide whether to post or remove fakeTimer.
     * In this class only stopFakeTimer changes it, setting it to false.
     */
    var timerRunning: Boolean = false

    @Inject
    lateinit var casinoNetworkServiceController: CasinoApi

    @Inject
    lateinit var bonusServiceController: BonusApi

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var pollingManagerFactory: PollingManagerFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var userScrollState: ScrollDirectionHolder

    @Inject
    internal lateinit var invalidateCasinoLobbyUctEventsUseCase: CasinoLobbyUctEventUseCase

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the screen-view event is ready for the
        // fragment's base class.
        screenViewEvent = ScreenPage.FourthExtraPage("Tournaments Lobby")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_uct_homepage, container, false)

        parent = rootView.findViewById(R.id.fl_parent)
        val fl_holder = rootView.findViewById<View>(R.id.fl_holder) as FrameLayout
        uctHomepageRecyclerView = rootView.findViewById(R.id.rv_uct_homepage_content)
        loadingView = rootView.findViewById(R.id.view_loading)

        // The click callback casts the host to CasinoActivity, so this fragment must be hosted by
        // that activity for the info action to work.
        uctHeaderView = HowItWorksHeaderHolder(
            rootView.findViewById(R.id.uct_header),
            imageUtils
        ) {
            (requireActivity() as CasinoActivity).openTournamentInfo()
        }

        contentTabs = rootView.findViewById(R.id.tl_content_tabs)
        appBarLayout = rootView.findViewById(R.id.appbar)
        swipeToRefresh = rootView.findViewById(R.id.srl_refresh)

        appBarLayout.addOnOffsetChangedListener(UctAppBarOffsetListener(this))
        // The pull distance is given as 150 dp and converted to pixels, so the gesture needs the
        // same physical length on every screen density.
        swipeToRefresh.setDistanceToTriggerSync(AppUtils.dpToPx(150))
        swipeToRefresh.setOnRefreshListener(androidx.camera.camera2.interop.b_2(this, 4))

        // Clears any existing tabs and their builders so the two tabs added below always sit at
        // indexes 0 and 1, which tabBuilderAt relies on.
        if (contentTabs.tabCount > 0) {
            contentTabs.apply {
                clearTabBuilders()
                removeAllTabs()
            }
        }

        contentTabs.newTab().also {
            contentTabs.addTab(it)
            contentTabs.tabBuilderAt(0, R.layout.tab_uct_homepage).apply {
                setTabTitle(getString(R.string.casino_tournament___upcoming_events_tab_caps))
                badgeVisible = false
                virtualLiveVisible = false
                updateTabView()
            }
        }

        contentTabs.newTab().also {
            contentTabs.addTab(it)
            contentTabs.tabBuilderAt(1, R.layout.tab_uct_homepage).apply {
                setTabTitle(getString(R.string.casino_tournament___my_past_events_tab_caps))
                badgeVisible = false
                virtualLiveVisible = false
                updateTabView()
            }
        }

        // Tab changes go through this listener, which gets the fragment so it can react to the
        // selected tab.
        contentTabs.addOnTabSelectedListener(UctTournamentTabSelectionListener(this))

        backToTopView = rootView.findViewById(R.id.fl_back_to_top_button_container)
        // The controller is not stored in a field. Index 1 of the screen-size pair is passed as
        // the screen height.
        ScrollToTopController(
            uctHomepageRecyclerView,
            parent,
            AppUtils.getScreenSize(requireActivity())[1],
            pageHelper,
            userScrollState,
            UctScrollToTopListener(this),
            backToTopView
        )

        // The adapters are created only while the fragment is attached to an activity. The set and
        // clear methods below use these lateinit adapters, so they must not be called unless this
        // branch has run.
        if (activity != null) {
            joinableEventListener = androidx.camera.camera2.internal.compat.workaround.c(this)
            uctLiveEventsAdapter = LiveEventsLobbyAdapter(imageUtils).apply {
                eventListener = joinableEventListener
            }
            uctParticipatingEventsAdapter = ParticipatingEventsAdapter(imageUtils).apply {
                listener = SmoochCustomerCallback(this@UnifiedCasinoTournamentHomepageFragment)
            }
            uctUpcomingEventsAdapter = UpcomingEventsAdapter(imageUtils, analyticsEngine, dateFormatHelper).apply {
                setListener(androidx.camera.camera2.internal.compat.workaround.d(this@UnifiedCasinoTournamentHomepageFragment))
                setJoinableEventListener(joinableEventListener)
            }

            // The argument order sets the section order on screen: live events first, then
            // participating events, then upcoming or past events.
            uctHomepageAdapter = ConcatAdapter(uctLiveEventsAdapter, uctParticipatingEventsAdapter, uctUpcomingEventsAdapter)
            uctHomepageRecyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                itemAnimator = NoChangeItemAnimator()
                adapter = uctHomepageAdapter
            }
        }

        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here because onCreateView runs there.
        handler = Handler()
        fakeTimer = androidx.camera.camera2.internal.t2(this, 10)
        loadingDialog = LoadingDialog(requireContext())

        // Before replacing the presenter, the old one is removed from logicCenter's observers so a
        // re-created view does not leave a second presenter receiving updates.
        presenter?.run { logicCenter.deleteObserver(this) }
        // The fragment passes itself to the presenter, and fetchHomePageData is started at once,
        // so data can arrive before onStart.
        presenter = UnifiedCasinoTournamentHomepagePresenter(
            casinoNetworkServiceController,
            bonusServiceController,
            pollingManagerFactory,
            sbCasinoUserHelper,
            this,
            analyticsEngine,
            invalidateCasinoLobbyUctEventsUseCase,
            userPreferences
        ).also { it.fetchHomePageData() }

        return rootView
    }

    /**
     * The same adapter serves both tabs. Whichever of setPastEvents or setUpcomingEvents runs last
     * decides which list is shown. onItemsChanged runs before the full rebind.
     */
    fun setPastEvents(pastEventsList: List<CasinoTournamentPastEventDto>) {
        uctUpcomingEventsAdapter.apply {
            pastEvents = pastEventsList
            // 1 shows the past events list
            mode = 1
            onItemsChanged()
            notifyDataSetChanged()
        }
    }

    /**
     * The list is copied into a new mutable list, so later changes to the caller's ArrayList do
     * not reach the adapter.
     */
    fun setUpcomingEvents(upcomingEventsList: ArrayList<UctEvent>) {
        uctUpcomingEventsAdapter.apply {
            upcomingEvents = upcomingEventsList.toMutableList()
            // 0 shows the upcoming events list
            mode = 0
            onItemsChanged()
            notifyDataSetChanged()
        }
    }

    fun setParticipatingEvents(participatingEvents: List<UctEvent>) {
        uctParticipatingEventsAdapter.apply {
            items = participatingEvents.toMutableList()
            onItemsChanged()
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the items with a new empty mutable list, so the participating section shows no rows
     * after the rebind.
     */
    fun clearParticipatingEvents() {
        uctParticipatingEventsAdapter.apply {
            items = emptyList<UctEvent>().toMutableList()
            onItemsChanged()
            notifyDataSetChanged()
        }
    }

    fun setLiveEvents(liveEvents: List<UctEvent>) {
        uctLiveEventsAdapter.apply {
            this.events = liveEvents.toMutableList()
            onItemsChanged()
            notifyDataSetChanged()
        }
    }

    /**
     * Works like clearParticipatingEvents, but for the live section at the top of the list.
     */
    fun clearLiveEvents() {
        uctLiveEventsAdapter.apply {
            this.events = emptyList<UctEvent>().toMutableList()
            onItemsChanged()
            notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when no navigation listener has been set.
     */
    fun openTournament(tournamentId: String) {
        navigationListener?.openTournament(tournamentId)
    }

    /**
     * Removes any pending post of fakeTimer and clears the flag, so a later onStart or unhide does
     * not post it again.
     */
    fun stopFakeTimer() {
        handler.removeCallbacks(fakeTimer)
        timerRunning = false
    }

    /**
     * The dialog is always dismissed. The fade-out runs only when the view still exists, the
     * fragment is added and the loading view is visible. For example, a loading view that is
     * already gone is left untouched rather than faded again over 350 ms.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()

        if (view != null && isAdded) {
            if (loadingView.visibility == View.VISIBLE) {
                AnimationUtils.animateFade(
                    view = loadingView,
                    fadeIn = false,
                    callbackListener = null,
                    delay = null,
                    duration = 350
                )
            }
        }

        // Runs in every case, so a finished load, with or without content, always stops the
        // pull-to-refresh spinner.
        swipeToRefresh.isRefreshing = false
    }

    fun showError() {
        ToastPresenter.showError(context, 12, getString(R.string.generic___error))
    }

    /**
     * Detaches the presenter from logicCenter and stops the timer through the presenter's view
     * before the fragment is destroyed.
     */
    override fun onDestroy() {
        presenter?.run {
            logicCenter.deleteObserver(this)
            view.stopFakeTimer()
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancels the coroutine context of the view lifecycle scope as the view is torn down,
        // ending any work still running in that scope.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.coroutineContext.cancel()
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change fetches the homepage data again through the existing presenter.
        presenter?.fetchHomePageData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Being hidden is handled like onStop: the timer post is removed and polling is paused.
        // Being shown again is handled like onStart.
        if (hidden) {
            if (timerRunning) {
                handler.removeCallbacks(fakeTimer)
            }

            // Marks the presenter as detached, then stops both pollers. Either poller may be null,
            // which is why safe calls are used.
            presenter?.apply {
                attached = false
                timelinePoller?.stop()
                homePagePoller?.stop()
            }
        } else {
            if (timerRunning) {
                handler.post(fakeTimer)
            }

            presenter?.onResume()
        }
    }

    override fun onStart() {
        super.onStart()

        // Resumes the presenter first. The timer is then posted only if it was running when the
        // fragment stopped or was hidden.
        presenter?.onResume()

        if (timerRunning) {
            handler.post(fakeTimer)
        }
    }

    override fun onStop() {
        super.onStop()

        presenter?.apply {
            attached = false
            timelinePoller?.stop()
            homePagePoller?.stop()
        }

        // The post is removed only while the timer is running. The flag itself is kept, so onStart
        // can post the timer again.
        if (timerRunning) {
            handler.removeCallbacks(fakeTimer)
        }
    }

}
