/*
 * Shows one casino tournament: a header card, a user-status row or join button, and a single list
 * whose adapter switches between how-to-play content and the player leaderboard through two tabs.
 * onCreate reads the tournament id from the arguments, builds both adapters and a
 * TournamentPresenter that is handed this fragment, and starts the first fetch before any view
 * exists. That is why the view-facing methods the presenter calls return early unless
 * isViewAttached. Loading is shown with pulsing skeletons until hideLoading. Later refreshes come
 * from pull-to-refresh, a fragment result, or a Runnable posted on the handler, and the
 * presenter's fetchRequest is started and stopped with the lifecycle and hidden state.
 */
package casino.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.CasinoTournamentPlayerInfoDto
import casino.adapters.InstructionsAdapter
import casino.adapters.PlayerRankingAdapter
import casino.helpers.GameTileRules
import casino.interfaces.CasinoApi
import casino.presenters.TournamentPresenter
import casino.views.TournamentCardHolder
import casino.views.UserStatusHolder
import common.controllers.bonus.BonusApi
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.PollingManagerFactory
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import common.widgets.ClickableFrameLayout
import common.widgets.PulsatingFrameLayout
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.lobby.uct.domain.usecase.CasinoLobbyUctEventUseCase
import javax.inject.Inject
import kotlin.math.abs

/**
 * Orientation tracking is delegated to an OrientationTrackingEventFactory created with the
 * tournament page label, so this class adds no tracking code of its own.
 */
class TournamentFragment : Hilt_TournamentFragment(), OrientationTracker by OrientationTrackingEventFactory(OrientationTrackingAnalytics.OrientationTrackingLabel.TournamentPageLabel()) {

    @Inject
    lateinit var resourceProvider: StringResources

    /**
     * One list serves both tabs; the tab listener swaps its adapter between instructionsAdapter
     * and playerRankingAdapter.
     */
    lateinit var contentRecyclerView: RecyclerView
    lateinit var currentEventView: TournamentCardHolder
    lateinit var appBarLayout: AppBarLayout
        private set
    /**
     * Only ever used through safe calls, so a layout without R.id.srl_refresh leaves
     * pull-to-refresh steps as no-ops.
     */
    private var refreshLayout: SwipeRefreshLayout? = null
    lateinit var presenter: TournamentPresenter
    private lateinit var tabs: BadgeTabLayout
    lateinit var optInContainer: FrameLayout
    lateinit var optInButton: ClickableFrameLayout
    lateinit var optInButtonText: TextView
    lateinit var optInButtonImage: ImageView
    lateinit var userStatusHolder: ViewGroup
    private lateinit var userStatusView: UserStatusHolder
    private lateinit var tabsParent: ViewGroup

    private lateinit var instructionsAndGamesSkeleton: ViewGroup
    private lateinit var eventHeaderSkeleton: PulsatingFrameLayout

    private lateinit var tabsSkeleton: PulsatingFrameLayout

    /**
     * True from the moment skeletons are shown until they are hidden again; it also makes the app
     * bar offset listener ignore every callback while loading.
     */
    private var skeletonsActive: Boolean = false

    var callback: TournamentCallback? = null
    var resultCallback: GameEntryPointFragmentWrapper? = null
    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the fragment,
     * and the refresh Runnable runs on that thread.
     */
    internal val handler = Handler()

    /**
     * Lazy, so the same Runnable instance is posted and later passed to removeCallbacks; a new
     * instance per post would never be removed.
     */
    internal val refreshRunnable: Runnable by lazy {
        Runnable { presenter.refreshTournamentInfo() }
    }
    /**
     * Set by scheduleRefresh and cleared only by cancelRefresh. While it is true, pausing or
     * hiding removes the pending Runnable, and resuming or showing posts it again.
     */
    private var isRefreshScheduled: Boolean = false
    /**
     * Records the last value passed to setSkeletonVisible, even when that call changes nothing on
     * screen.
     */
    private var skeletonRequested = false

    private var isDialog: Boolean = false

    private var fromGameOffers: Boolean = false

    lateinit var playerRankingAdapter: PlayerRankingAdapter
    lateinit var instructionsAdapter: InstructionsAdapter

    @Inject
    internal lateinit var casinoNetworkServiceController: CasinoApi

    @Inject
    internal lateinit var bonusServiceController: BonusApi

    @Inject
    internal lateinit var pollingManagerFactory: PollingManagerFactory

    @Inject
    internal lateinit var imageUtils: ImageUtilsIf

    @Inject
    internal lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    internal lateinit var invalidateCasinoLobbyUctEventsUseCase: CasinoLobbyUctEventUseCase

    @Inject
    lateinit var gameTileRules: GameTileRules

    interface GameSelectionListener {
        fun onGameSelected(game: CasinoGameViewModel)
    }

    /**
     * Hooks into the host; every call goes through callback?., so each one does nothing while no
     * callback is set.
     */
    interface TournamentCallback {
        fun onGameSelected(game: CasinoGameViewModel)

        fun showMessage(message: String)

        fun close()

        fun onTournamentUpdate(
            tournamentId: String,
            players: List<CasinoTournamentPlayerInfoDto>,
            gameSelectionListener: TournamentGameSelectionListener
        )
    }

    /**
     * The confirm action joins and then plays through the presenter, while the other action opens
     * the game without joining.
     */
    fun showJoinTournamentDialog(game: CasinoGameViewModel) {
        if (!isViewAttached) return
        AlertDialogs.showConfirmDialog(
            activity,
            getString(R.string.casino_tournament__join_tournament_dialog_title),
            getString(R.string.casino_tournament__join_tournament_dialog_msg),
            getString(R.string.casino_tournament__join_tournament_dialog_join_and_play_button_caps),
            getString(R.string.casino_tournament__join_tournament_dialog_just_play_button_caps),
            { presenter.optInTournamentAndPlayGame(game) },
            { notifyGameSelected(game) },
            true
        )
    }

    fun notifyGameSelected(game: CasinoGameViewModel) {
        callback?.onGameSelected(game)
    }

    /**
     * Hides skeletons and restores the real content, as long as at least one skeleton was visible.
     */
    fun hideLoading() {
        if (!isViewAttached) return
        setSkeletonVisible(false)
    }

    fun closeFragment() {
        if (!isViewAttached) return
        callback?.close()
    }

    /**
     * Each call installs a fresh DragCallback that returns the captured flag, replacing the
     * previous one. The behavior cast uses as?, so nothing changes when the behavior is not an
     * AppBarLayout.Behavior, but the layout-params cast throws if the parent is not a
     * CoordinatorLayout.
     */
    fun setAppBarDraggable(draggable: Boolean) {
        val appBarLayoutLp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarBehavior = appBarLayoutLp.behavior as? AppBarLayout.Behavior
        appBarBehavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return draggable
            }
        })
    }

    /**
     * Show and hide are handled asymmetrically. Showing is skipped entirely once skeletonsActive
     * is set. Hiding restores content only when a skeleton was visible on entry, so a second hide,
     * or a hide with none shown, only stops the refresh spinner.
     */
    fun setSkeletonVisible(visible: Boolean) {
        skeletonRequested = visible

        // Captured before any visibility changes, so the hide branch sees the state as it was when
        // the call began.
        val allViews = (eventHeaderSkeleton.isVisible
                || tabsSkeleton.isVisible
                || instructionsAndGamesSkeleton.isVisible)

        if (visible) {

            // Repeated show requests while loading do not restart pulsing or re-hide content.
            if (skeletonsActive)
                return

            if (!eventHeaderSkeleton.isVisible) {
                eventHeaderSkeleton.makeVisible()
                eventHeaderSkeleton.startPulsing()
            }

            if (!tabsSkeleton.isVisible) {
                tabsSkeleton.makeVisible()
                tabsSkeleton.startPulsing()
            }

            if (!instructionsAndGamesSkeleton.isVisible) {
                instructionsAndGamesSkeleton.makeVisible()
                instructionsAndGamesSkeleton.children.forEach { view ->
                    (view as? PulsatingFrameLayout)?.startPulsing()
                }
            }

            // While skeletons stand in for the header, tabs and list, the real views are hidden.
            currentEventView.rootView.makeGone()
            tabsParent.makeGone()

            // Posted so the expansion runs after the pending layout pass instead of against stale
            // sizes.
            appBarLayout.post {
                appBarLayout.setExpanded(true, true)
            }

            // Pull-to-refresh and nested scrolling are switched off so the user cannot collapse
            // the bar or trigger a refresh during loading.
            refreshLayout?.isEnabled = false

            contentRecyclerView.isNestedScrollingEnabled = false
            contentRecyclerView.makeGone()
            optInContainer.makeGone()
            skeletonsActive = true
        } else {

            // Always clears the spinner, even when allViews is false, which covers a plain
            // pull-to-refresh that never showed skeletons.
            refreshLayout?.isRefreshing = false

            // When no skeleton was visible, content visibility, refresh enablement and
            // skeletonsActive are all left unchanged.
            if (allViews) {

                if (eventHeaderSkeleton.isVisible) {
                    eventHeaderSkeleton.makeGone()
                    eventHeaderSkeleton.stopPulsing()
                }

                if (tabsSkeleton.isVisible) {
                    tabsSkeleton.makeGone()
                    tabsSkeleton.stopPulsing()
                }

                if (instructionsAndGamesSkeleton.isVisible) {
                    instructionsAndGamesSkeleton.makeGone()
                    instructionsAndGamesSkeleton.children.forEach { view ->
                        (view as? PulsatingFrameLayout)?.stopPulsing()
                    }
                }

                currentEventView.rootView.makeVisible()
                tabsParent.makeVisible()

                appBarLayout.post {
                    appBarLayout.setExpanded(true, true)
                }

                refreshLayout?.isEnabled = true

                contentRecyclerView.isNestedScrollingEnabled = true
                contentRecyclerView.makeVisible()
                optInContainer.makeVisible()
                skeletonsActive = false
            }
        }
    }

    /**
     * Stores the rank and then asks the adapter to refresh position 0.
     */
    fun updateUserRank(rank: Int) {
        if (!isViewAttached) return
        playerRankingAdapter.userRank = rank
        playerRankingAdapter.refreshUserRank(0)
    }

    /**
     * Rebuilds the adapter rows from the new players and then reports a ranged change instead of
     * notifyDataSetChanged. Rows with viewType 1 are treated as the player block.
     */
    fun updatePlayers(playersList: List<CasinoTournamentPlayerInfoDto>) {
        if (!isViewAttached)
            return

        with(playerRankingAdapter) {
            players = playersList

            val oldList = items

            // The player rows form one block; compare its position and size before and after the rebuild
            val oldPosition = oldList.indexOfFirst { it.viewType == 1 }
            val oldCount = oldList.count { it.viewType == 1 }

            onItemsChanged()

            val newPosition = oldList.indexOfFirst { it.viewType == 1 }
            val newCount = oldList.count { it.viewType == 1 }

            // The four branches are: no block before or after, nothing reported; block only after,
            // an insert; block only before, a removal; otherwise either a change or a
            // remove-then-insert.
            if (oldPosition == -1) {
                if (newPosition == -1) {
                    return
                } else {
                    notifyItemRangeInserted(newPosition, newCount)
                    return
                }
            } else if (newPosition == -1) {
                notifyItemRangeRemoved(oldPosition, oldCount)
                return
            } else if (oldCount == newCount && oldPosition == newPosition) {
                notifyItemRangeChanged(oldPosition, oldCount)
                return
            }

            notifyItemRangeRemoved(oldPosition, oldCount)
            notifyItemRangeInserted(newPosition, newCount)
            return
        }
    }

    /**
     * Replaces the user status row with an enabled join button that has its text and theme colours
     * but no icon.
     */
    fun showOptInButton() {
        if (!isViewAttached) return

        userStatusHolder.visibility = View.GONE
        optInContainer.visibility = View.VISIBLE
        optInButton.visibility = View.VISIBLE
        optInButtonImage.visibility = View.GONE
        optInButton.alpha = 0.87f
        optInButton.isClickable = true
        optInButtonText.text = getString(R.string.casino_tournament___button_join_caps)
        optInButton.visibility = View.VISIBLE
        optInButton.setBackgroundColor(getColorFromView(R.attr.bgSecondaryDefault, optInButton))
        optInButtonImage.visibility = View.GONE
        optInButtonText.setTextColor(getColorFromView(R.attr.textPrimaryNeutral, optInButton))
        optInButton.isEnabled = true
    }

    /**
     * The value 12 is passed through to ToastPresenter unchanged.
     */
    fun showGenericError() {
        ToastPresenter.showError(context, 12, getString(R.string.generic___error))
    }

    /**
     * Drops any pending refresh and clears the flag, so the next scheduleRefresh posts again.
     */
    fun cancelRefresh() {
        handler.removeCallbacks(refreshRunnable)
        isRefreshScheduled = false
    }

    /**
     * Everything here runs before onCreateView, so the adapters and presenter already exist when
     * the views are bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenViewEvent = ScreenPage.ThirdExtraPage("Tournament Page")
        val b = arguments

        // The fragment proceeds only with a present, non-empty "id" argument; otherwise it asks
        // the host to close and builds no presenter.
        if (b != null && b.containsKey("id") && b.getString("id")?.isNotEmpty() == true) {
            isDialog = b.getBoolean("is_dialog", false)

            fromGameOffers = b.getBoolean("game_offers_entry_point", false)

            // A missing list becomes an empty one, so the presenter always receives a list.
            val excludedGames = b.getParcelableArrayList<CasinoGameViewModel>("excluded_games").orEmpty()

            playerRankingAdapter = PlayerRankingAdapter()
            // Picking a game from the instructions goes straight to the host callback, not through
            // the join dialog.
            instructionsAdapter = InstructionsAdapter(imageUtils, gameTileRules) {
                callback?.onGameSelected(it)
            }

            presenter = TournamentPresenter(
                b.getString("id")!!, isDialog, casinoNetworkServiceController, bonusServiceController,
                pollingManagerFactory, this, analyticsEngine, invalidateCasinoLobbyUctEventsUseCase,
                excludedGames, resourceProvider
            )
            // The fetch starts before any view exists, which is why view methods check
            // isViewAttached.
            presenter.fetchTournamentInfo()

            // The listener is registered on the activity's fragment manager under
            // "REQUEST_KEY_WIDGET" with this fragment as lifecycle owner. Any result, regardless
            // of its bundle, schedules an immediate refresh.
            activity?.supportFragmentManager?.setFragmentResultListener(
                "REQUEST_KEY_WIDGET",
                this
            ) { _, _ ->
                scheduleRefresh()
            }
        } else {
            callback?.close()
        }
    }

    /**
     * isDialog was read in onCreate, so it picks the dialog or full-page layout here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            if (isDialog)
                R.layout.fragment_tournament_dialog
            else
                R.layout.fragment_tournament, container, false
        )
        contentRecyclerView = view.findViewById(R.id.rv_players)
        tabsParent = view.findViewById(R.id.tabs_parent)
        tabs = view.findViewById(R.id.tl_content_tabs)
        userStatusHolder = view.findViewById(R.id.ll_user_status_holder)

        optInContainer = view.findViewById(R.id.fl_opt_in_container)
        optInButton = view.findViewById(R.id.cfl_opt_in_button)
        optInButtonText = view.findViewById(R.id.tv_opt_in_button_text)
        optInButtonImage = view.findViewById(R.id.iv_button_drawable)

        eventHeaderSkeleton = view.findViewById(R.id.cv_event_header_parent_skeleton)
        tabsSkeleton = view.findViewById(R.id.tabs_skeleton)
        instructionsAndGamesSkeleton = view.findViewById(R.id.row_how_to_play_and_eligible_games_skeleton)

        contentRecyclerView.isNestedScrollingEnabled = true
        contentRecyclerView.layoutManager = LinearLayoutManager(context)

        val currentEventParent = view.findViewById<View>(R.id.cv_event_header_parent)
        currentEventView = TournamentCardHolder(currentEventParent, imageUtils)
        userStatusView = UserStatusHolder(userStatusHolder)

        appBarLayout = view.findViewById(R.id.app_bar_layout)
        refreshLayout = view.findViewById(R.id.srl_refresh)

        // Only the full-page layout reacts to app bar offsets; the dialog layout keeps the status
        // row as inflated.
        if (!isDialog) {
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                // Starts true. It records which branch ran last, so each branch fires once per
                // transition instead of on every offset.
                private var isVisible = MutableLiveData(true)

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (skeletonsActive)
                        return

                    when {
                        // AppBarLayout offsets are 0 when expanded and negative when scrolled.
                        // abs(v) - v is 0 for offset 0 and positive for negatives: for -40 it is
                        // 40 - (-40) = 80.
                        isVisible.value == true && abs(verticalOffset) - verticalOffset == 0 -> {
                            // At full expansion the status row shows and dragging is allowed.
                            userStatusHolder.makeVisible()
                            setAppBarDraggable(true)
                            isVisible.postValue(false)
                        }
                        isVisible.value == false && abs(verticalOffset) - verticalOffset > 0 -> {
                            // Once scrolled, the row is hidden and dragging is turned off.
                            userStatusHolder.makeGone()
                            setAppBarDraggable(false)
                            isVisible.postValue(true)
                        }
                        else -> setAppBarDraggable(false)
                    }
                }
            })
        }

        // The user must pull 150dp, converted to pixels, before a refresh fires.
        refreshLayout?.setDistanceToTriggerSync(AppUtils.dpToPx(150))
        refreshLayout?.setOnRefreshListener { presenter.refreshTournamentInfo() }
        // Every new view starts in the loading state until the presenter calls hideLoading.
        setSkeletonVisible(true)

        // Builds exactly two tabs, index 0 for how to play (selected) and index 1 for the
        // leaderboard; these positions must match the when in the selection listener.
        tabs.clearTabBuilders()
        var tab = tabs.newTab()
        tabs.addTab(tab, true)

        tabs.tabBuilderWithTag(
            0,
            R.layout.tab_uct_homepage,
            "how_to_play_tab",
            false
        ).apply {
            setTabTitle(getString(R.string.casino_tournament___how_to_play_tab_caps))
            setBadgeVisible(false)
            setVirtualLiveVisible(false)
            updateTabView()
        }

        tab = tabs.newTab()
        tabs.addTab(tab, false)

        tabs.tabBuilderWithTag(
            1,
            R.layout.tab_uct_homepage,
            "leaderboard_tab",
            false
        ).apply {
            setTabTitle(getString(R.string.casino_tournament___leaderboard_tab_caps))
            setBadgeVisible(false)
            setVirtualLiveVisible(false)
            updateTabView()
        }

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0 or 1 leaves the current adapter in place.
                when (tab.position) {
                    1 -> {
                        contentRecyclerView.adapter = playerRankingAdapter
                        contentRecyclerView.smoothScrollToPosition(0)
                    }
                    0 -> {
                        contentRecyclerView.adapter = instructionsAdapter
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Set directly because tab 0 was selected before the listener was added, so onTabSelected
        // never fired for it.
        contentRecyclerView.adapter = instructionsAdapter

        // Tapping join goes through the presenter, which decides how the button changes
        // afterwards.
        optInButton.setOnClickListener {
            presenter.optInTournament()
        }
        return view
    }

    /**
     * Posts at most one pending refresh. When a refresh is already flagged, the early return
     * leaves isRefreshScheduled true and posts nothing.
     */
    private fun scheduleRefresh(delay: Long = 0L) {
        isRefreshScheduled = if (isRefreshScheduled) {
            return
        } else {
            handler.postDelayed(refreshRunnable, delay)
            true
        }
    }

    /**
     * Hiding stops the presenter's polling request and pulls any pending Runnable. Showing reposts
     * a flagged Runnable without delay and also asks for a refresh directly.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (isRefreshScheduled)
                handler.removeCallbacks(refreshRunnable)
            presenter.fetchRequest?.stop()
        } else {
            if (isRefreshScheduled)
                handler.post(refreshRunnable)

            presenter.refreshTournamentInfo()
        }
    }

    /**
     * Only the pending Runnable is removed here; the flag stays true so onResume can post it
     * again.
     */
    override fun onPause() {
        super.onPause()
        if (isRefreshScheduled)
            handler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshScheduled)
            handler.post(refreshRunnable)
    }

    /**
     * fetchRequest is nullable on the presenter, so start and stop do nothing when it is absent.
     */
    override fun onStart() {
        super.onStart()
        presenter.fetchRequest?.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.fetchRequest?.stop()
    }

    companion object Factory {
        /**
         * Writes the argument keys onCreate reads. "game_offers_entry_point" is always false, and
         * a null excludedGames is stored as null, which onCreate turns into an empty list.
         */
        fun newInstance(
            tournamentId: String,
            isDialog: Boolean = false,
            excludedGames: ArrayList<CasinoGameViewModel>? = null,
            forceDarkTheme: Boolean = false
        ): TournamentFragment {
            val b = Bundle()
            b.putString("id", tournamentId)
            b.putBoolean("is_dialog", isDialog)
            b.putBoolean("game_offers_entry_point", false)
            b.putBoolean("force_dark_theme", forceDarkTheme)
            b.putParcelableArrayList(
                "excluded_games",
                excludedGames
            )
            val f = TournamentFragment()
            f.arguments = b
            return f
        }
    }
}
