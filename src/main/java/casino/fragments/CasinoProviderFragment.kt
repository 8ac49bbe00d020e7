/*
 * Shows one casino lobby tab: a vertical list of lobby items, a row of promotional shortcuts (a
 * RecyclerView, or a Compose view when pixel-plus rules are on), a stories widget and a Compose
 * spotlight carousel under a collapsible app bar. onCreate reads the tab from the arguments and
 * builds the video player pool. onCreateView inflates the binding and wires the adapters.
 * onViewCreated then gets the view model for that tab and collects its flows into the views for
 * the life of the view. The jackpot pools state drives setShortcutsVisible, which swaps a skeleton
 * in for the shortcuts and locks or unlocks app bar dragging, pull-to-refresh and nested scrolling
 * together. Visibility callbacks emit RESTART or RELEASE on a shared flow read by the adapter, and
 * may push an onboarding screen.
 */
package casino.fragments

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.panel.PanelType
import casino.activities.BaseActivity
import casino.activities.CasinoActivity
import casino.activities.ThemeCallbacks
import casino.adapters.CasinoPromotionalShortcutsAdapter
import casino.adapters.CasinoProviderAdapter
import casino.enums.PlayersAction
import casino.helpers.CasinoSessionHelper
import casino.helpers.GameTileRules
import casino.helpers.PixelPlusRules
import casino.helpers.PlayerPool
import casino.managers.scrolldepth.ScrollDepthAnalyticsManager
import casino.managers.scrolldepth.ScrollDepthManagerRegistry
import casino.models.CasinoTab
import casino.presenters.CasinoProviderViewModel
import casino.trackers.scrolldepth.RecyclerViewScrollDepthTracker
import casino.views.extentions.setTestId
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipAutoDisplay
import com.selrinix.android_utils.ResourceUtils
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.ui.dialog.LoadingDialog
import com.selrinix.ui.enums.Direction
import com.selrinix.utils.concurrency.DispatcherProvider
import common.dependencyinjection.ViewComponentFactory
import common.helpers.CurrencyFormatter
import common.helpers.DefaultDataStoreHelper
import common.helpers.DeviceUtils
import common.helpers.RewardsHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.extensions.launchRepeatingOn
import common.image_processing.ImageUtilsIf
import common.itemdecorators.DirectionItemDecorator
import common.itemdecorators.EdgeItemDecorator
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.RewardPillMapper
import common.models.CasinoLaunchParcel
import common.operation.footer.FooterLoader
import common.views.footer.FooterView2
import common.widgets.PulsatingFrameLayout
import common.widgets.StoriesWidget
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.FragmentCasinoBinding
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import stories.utils.ThumbnailSize

/**
 * Also serves as the footer's listener for legal and help links, and as the orientation tracker
 * for the lobby screen, passing both tracking queries to orientationTracker.
 */
class CasinoProviderFragment : Hilt_CasinoProviderFragment(), FooterView2.FooterListener,
    OrientationTracker {

    /**
     * Assigned in onCreateView; every view getter below reads through it, so calling them earlier
     * throws because the property is lateinit.
     */
    lateinit var binding: FragmentCasinoBinding

    /**
     * Not assigned in this class; while it is null, isBecomingVisible skips the onboarding and the
     * onShow and onDismiss calls.
     */
    var activityBridge: ThemeCallbacks? = null

    /**
     * Kept so that the next onViewCreated and onDestroyView can detach this listener from the app
     * bar.
     */
    var spotlightOffsetListener: AppBarOffsetListener? = null

    /**
     * Created for each view in onViewCreated and released in onDestroyView.
     */
    var scrollDepthAnalyticsManager: ScrollDepthAnalyticsManager? = null

    /**
     * Only set when pixel-plus is enabled; any earlier instance is removed before a new one is
     * added.
     */
    var appBarOffsetListener: CasinoProviderOffsetListener? = null
    lateinit var casinoProviderViewModel: CasinoProviderViewModel
    /**
     * Rebuilt by setupAdapter on every onCreateView; it also sends its footer clicks to this
     * fragment.
     */
    var providerAdapter: CasinoProviderAdapter? = null

    /**
     * Stays null when pixel-plus is enabled, so the view model's shortcut emissions are then
     * dropped by the safe call.
     */
    var shortcutsAdapter: CasinoPromotionalShortcutsAdapter? = null

    /**
     * Destroyed and cleared each time the fragment hides.
     */
    var tooltipComponent: TooltipAutoDisplay? = null

    var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var viewFactory: ViewComponentFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var networkServiceControllerIf: NetworkServiceControllerIf

    @Inject
    lateinit var timeWrapper: TimeRemaining

    @Inject
    lateinit var territoryManager: TerritoryManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var videoPlayerPoolFactory: PlayerPool.Factory
    /**
     * Created in onCreate with at most three players, and has all of them released whenever the
     * fragment hides.
     */
    lateinit var videoPlayerPool: PlayerPool

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsHelper

    @Inject
    lateinit var rewardPillUiModelMapper: RewardPillMapper

    @Inject
    lateinit var megaOddsFormatter: MegaOddsFormatter

    @Inject
    lateinit var scrollDepthAnalyticsRegistry: ScrollDepthManagerRegistry

    @Inject
    lateinit var defaultDataStoreHelper: DefaultDataStoreHelper

    @Inject
    lateinit var gameTileRules: GameTileRules

    @Inject
    lateinit var pixelPlusRules: PixelPlusRules

    @Inject
    lateinit var casinoSessionHelper: CasinoSessionHelper

    @Inject
    lateinit var configurableCurrencyFormatter: CurrencyFormatter

    /**
     * Replaced in onCreate by the "tab" argument, or by a default when that is missing; the view
     * model factory receives it, so it must be set before onViewCreated.
     */
    var tab = CasinoTab()

    /**
     * True while the skeleton state is applied; onHiddenChanged does nothing while it is true.
     */
    var headerCollapsed = true

    /**
     * Reset to false in onViewCreated just before a new pixel-plus offset listener is attached.
     */
    val isVisibleState = MutableStateFlow(false)

    val orientationTracker: OrientationTrackingEventFactory =
        OrientationTrackingEventFactory(OrientationTrackingAnalytics.Screen.Named("Lobby"))

    /**
     * Computed once on first use from the smallest screen width, e.g. 600dp or more gives true and
     * a 411dp phone gives false; smallestScreenWidthDp does not depend on orientation.
     */
    val isWideLayout by lazy { resources.configuration.smallestScreenWidthDp >= 600 }

    /**
     * The adapter gets only the read-only view below. With the default setup and no replay, an
     * action emitted while nothing collects is lost.
     */
    val playersActions = MutableSharedFlow<PlayersAction>()
    val playersActionsFlow = playersActions.asSharedFlow()

    /**
     * Routes the base class's shown callback to isBecomingVisible.
     */
    init {
        @Suppress("LeakingThis")
        onShownCallback = { isBecomingVisible() }
    }

    fun getCasinoAppBarLayout(): AppBarLayout {
        return binding.casinoAppBarLayout
    }

    fun getProviderRecyclerView(): RecyclerView {
        return binding.rvCasinoProvider
    }

    fun getLobbyShortcutsView(): ComposeView {
        return binding.cvLobbyShortcuts
    }

    fun getNavigationShortcutsRecyclerView(): RecyclerView {
        return binding.rvNavigationShortcuts
    }

    fun getSkeletonLayout(): PulsatingFrameLayout {
        return binding.navigationShortcutsSkeleton.root
    }

    fun getStoriesWidget(): StoriesWidget = binding.widgetStories

    /**
     * Runs from onCreateView before the view model exists, so both adapters start empty until the
     * collectors in onViewCreated submit data.
     */
    private fun setupAdapter() {
        providerAdapter = CasinoProviderAdapter(
            viewFactory,
            FooterLoader(networkServiceControllerIf),
            imageUtils,
            timeWrapper,
            lifecycleScope,
            dispatcherProvider,
            videoPlayerPool,
            playersActionsFlow,
            isWideLayout,
            pageHelper,
            gameTileRules,
            pixelPlusRules,
            configurableCurrencyFormatter
        ).apply {
            gameListener = CasinoProviderGameListener(this@CasinoProviderFragment)
        }
        // Applies the current orientation right away, so item layout and padding are correct
        // without waiting for a configuration change.
        context?.let { updateLayoutForOrientation(it.resources.configuration.orientation) }
        getProviderRecyclerView().apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = NoChangeItemAnimator()
            adapter = providerAdapter
            isNestedScrollingEnabled = true
        }
        // Footer clicks arrive in the FooterListener overrides further down.
        providerAdapter?.footerViewCommonProductClickListener = this
        // With pixel-plus, the shortcuts come from the Compose view set up in onViewCreated, so
        // this RecyclerView is left unconfigured and shortcutsAdapter stays null.
        if (!pixelPlusRules.isPixelPlusEnabled()) {
            getNavigationShortcutsRecyclerView().apply {
                setTestId("lobby_promo_section")
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                itemAnimator = NoChangeItemAnimator()
                isNestedScrollingEnabled = true
                addItemDecoration(
                    GameEntryPointLayoutListener(
                        resources.getDimensionPixelSize(
                            R.dimen.generic_margin_large,
                        )
                    )
                )
                shortcutsAdapter = CasinoPromotionalShortcutsAdapter(
                    imageUtils,
                    CasinoProviderShortcutListener(
                        this@CasinoProviderFragment
                    ),
                    false
                )
                adapter = shortcutsAdapter
            }
        }
    }

    /**
     * Receives true when the jackpot pools state is Empty and false otherwise. True shows the
     * skeleton and freezes the header (no app bar drag, no pull-to-refresh, no nested scrolling of
     * the lobby list); false reverses every one of these.
     */
    fun setShortcutsVisible(stateVisible: Boolean) {
        if (stateVisible) {
            // The skeleton only replaces the shortcuts while there is no view model yet or the lobby is still empty
            if (getSkeletonLayout().visibility != View.VISIBLE) {
                if (!::casinoProviderViewModel.isInitialized ||
                    casinoProviderViewModel.jackpotPoolsState.value is CasinoProviderViewModel.LobbyState.Empty
                ) {
                    getSkeletonLayout().visibility = View.VISIBLE
                    (if (pixelPlusRules.isPixelPlusEnabled()) getLobbyShortcutsView()
                    else getNavigationShortcutsRecyclerView()).visibility = View.GONE
                }
            }
            // The cast requires the app bar to sit directly in a CoordinatorLayout; if its
            // behavior is missing, the drag callback is simply not set.
            val layoutParams = getCasinoAppBarLayout().layoutParams
            (layoutParams as CoordinatorLayout.LayoutParams).let {
                val behavior = (it.behavior as AppBarLayout.Behavior?)
                behavior?.setDragCallback(DraggableAppBarCallback(false))
            }
            getProviderRecyclerView().isNestedScrollingEnabled = false
            binding.srlRefresh.isEnabled = false
            headerCollapsed = true
        } else {
            // Views are only swapped back if the skeleton was showing, so repeated false calls
            // just reapply the unlocked settings.
            if (getSkeletonLayout().visibility == View.VISIBLE) {
                getSkeletonLayout().hide()
                getSkeletonLayout().visibility = View.GONE
                (if (pixelPlusRules.isPixelPlusEnabled()) getLobbyShortcutsView()
                else getNavigationShortcutsRecyclerView()).visibility = View.VISIBLE
            }
            val layoutParams = getCasinoAppBarLayout().layoutParams
            (layoutParams as CoordinatorLayout.LayoutParams).let {
                val behavior = (it.behavior as AppBarLayout.Behavior?)
                behavior?.setDragCallback(DraggableAppBarCallback(true))
            }

            getProviderRecyclerView().isNestedScrollingEnabled = true
            binding.srlRefresh.isEnabled = true
            headerCollapsed = false
        }
    }

    /**
     * Called from setupAdapter and on each configuration change; it reinitializes the lobby
     * adapter's items while the adapter is detached, then resets the horizontal padding of the
     * shortcut row.
     */
    fun updateLayoutForOrientation(newOrientation: Int) {
        val isDeviceLandscape = newOrientation == Configuration.ORIENTATION_LANDSCAPE

        // Detaching the adapter while its items are reloaded avoids visual jank
        getProviderRecyclerView().adapter = null
        if (isDeviceLandscape) {
            providerAdapter?.reInitNotifyItemChanged()
        } else {
            providerAdapter?.reInitNotifyItemChanged()
        }
        // Setting the adapter again makes the RecyclerView bind every visible holder afresh.
        getProviderRecyclerView().adapter = providerAdapter

        // Recalculate spacing between edge components and other elements
        getNavigationShortcutsRecyclerView().apply {
            val horizontalPadding =
                DeviceUtils.getDimension(R.dimen.casino__lobby_components_horizontal_margin).toInt()
            val lm = layoutManager as LinearLayoutManager?
            if (lm != null && lm.findFirstCompletelyVisibleItemPosition() == 0) scrollToPosition(0)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
    }

    /**
     * Runs when the host handles the change itself and the view is not recreated, so the layout
     * has to be adjusted here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig.orientation)
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW; URLs from the view model's lobbyEvents
     * go the same way. Nothing happens when the fragment has no context.
     */
    override fun onTermsClicked(url: String) {
        context?.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    override fun onPrivacyClicked(url: String) {
        // Unlike terms links, privacy links are handed to the view model to open.
        casinoProviderViewModel.openUrl(url)
    }

    /**
     * Opens the contact page in the activity's web view; ignored when the host is not a
     * BaseActivity.
     */
    override fun onContactClicked(url: String) {
        (activity as? BaseActivity)?.let { it.openWebView(it, url, true) }
    }

    override fun onHelpClicked(url: String) {
        (activity as? BaseActivity)?.onHelpClicked(url)
    }

    override fun onBackClicked() {
    }

    /**
     * Both orientation queries go to the factory built for the screen named "Lobby".
     */
    override fun getAnalytics(orientation: Int): OrientationTrackingAnalytics {
        return orientationTracker.getAnalytics(orientation)
    }

    override fun isTracked(orientation: Int): Boolean {
        return orientationTracker.isTracked(orientation)
    }

    /**
     * Reads the tab before any view exists, because tabId, tabCode and the scroll-depth scope all
     * come from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // From API 33 the typed getParcelable overload is used, and below that the untyped
            // one.
            tab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("tab", CasinoTab::class.java)
            } else {
                getParcelable("tab")
            } ?: CasinoTab()

            tab.title
            // These are inherited fields; tabCode later keys the scroll-depth registration in
            // onViewCreated.
            tabId = tab.id
            tabCode = tab.code
        }

        // The pool size is the smaller of three and the call's result, so it never exceeds three
        // players.
        videoPlayerPool =
            videoPlayerPoolFactory.create(minOf(3, androidx.compose.foundation.text.c1.c()))
        hostScrollDepthScope = ScreenPage.LobbyPage(tab.casinoTabType)
        setHasOptionsMenu(true)
    }

    /**
     * Inflates the binding, creates the loading dialog, and sets up the stories widget with edge
     * and spacing decorators before the adapters. The story click lambda reads
     * casinoProviderViewModel only when a click happens.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCasinoBinding.inflate(inflater, container, false)
        loadingDialog = LoadingDialog(requireContext())
        // Without a context, both decorator margins fall back to 0.
        val edgeItemDecorator =
            EdgeItemDecorator(
                context?.let {
                    ResourceUtils.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin, it)
                } ?: 0
            )
        val directionItemDecorator =
            DirectionItemDecorator(
                context?.let {
                    ResourceUtils.getDimensionPixelSize(R.dimen.generic_margin_xlarge, it)
                } ?: 0,
                Direction.HORIZONTAL
            )

        getStoriesWidget().setup(
            imageUtils = imageUtils,
            rewardsAndCommsHelper = rewardsAndCommsHelper,
            themeDataStoreHelper = pageHelper,
            thumbnailSize = ThumbnailSize.SMALL,
            rewardPillUiModelMapper = rewardPillUiModelMapper,
            megaOddsFormatter = megaOddsFormatter,
            edgeDecorator = edgeItemDecorator,
            spacingDecorator = directionItemDecorator,
            onThumbnailClick = { story -> casinoProviderViewModel.onStoryClicked(story) },
        )
        setupAdapter()
        return binding.root
    }

    /**
     * Gets the view model for this tab, sets up the pixel-plus Compose shortcuts when enabled, and
     * registers refresh and scroll-depth tracking. It then starts the collectors that push view
     * model state into the views, and builds the spotlight carousel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Narrow layouts let list content draw into the padding; the pixel-plus branch below does
        // the same on any width.
        if (!isWideLayout) {
            getProviderRecyclerView().setClipToPadding(false)
        }
        // The creation callback passes the tab to the assisted view model factory;
        // ViewModelProvider returns the existing instance for this store, so the factory runs only
        // when none exists yet.
        val creationExtras =
            defaultViewModelCreationExtras.withCreationCallback<CasinoProviderViewModel.Factory> { factory ->
                factory.create(tab)
            }
        val model = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            creationExtras
        ).get(CasinoProviderViewModel::class.java)
        casinoProviderViewModel = model
        bindViewModel(model)
        val viewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        // Pixel-plus replaces the shortcut RecyclerView with a Compose row, followed by a
        // layout-change listener and an app bar offset listener.
        if (pixelPlusRules.isPixelPlusEnabled()) {
            getProviderRecyclerView().setClipToPadding(false)
            getLobbyShortcutsView().addOnLayoutChangeListener(CasinoProviderLayoutChangeListener(this))
            // Removes any offset listener left from a previous view before a new one is attached.
            this.appBarOffsetListener?.let {
                getCasinoAppBarLayout().removeOnOffsetChangedListener(it)
            }
            isVisibleState.value = false

            val offsetListener = CasinoProviderOffsetListener(this)
            appBarOffsetListener = offsetListener
            getCasinoAppBarLayout().addOnOffsetChangedListener(offsetListener)
            with(getLobbyShortcutsView()) {
                setViewCompositionStrategy(viewCompositionStrategy)
                setContent {
                    LobbyShortcuts(casinoProviderViewModel)
                }
            }
        }
        binding.srlRefresh.setOnRefreshListener(CasinoProviderRefreshListener(this))

        // Scroll-depth events from the lobby list are registered under tabCode and forwarded to
        // the view model; the manager follows the view lifecycle and is released in onDestroyView.
        val scrollDepthTracker = RecyclerViewScrollDepthTracker(getProviderRecyclerView())
        val manager = scrollDepthAnalyticsRegistry.register(tabCode, scrollDepthTracker) { event ->
            casinoProviderViewModel.trackScrollDepth(event)
        }
        scrollDepthAnalyticsManager = manager
        manager.start(viewLifecycleOwner)

        // Each flow gets its own child coroutine so one suspended collect does not block the
        // others; all of them end with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Every emission reapplies the skeleton and header lock, with true only for Empty.
                casinoProviderViewModel.jackpotPoolsState.collect { state ->
                    setShortcutsVisible(state is CasinoProviderViewModel.LobbyState.Empty)
                }
            }
            launch {
                casinoProviderViewModel.lobbyItems.collect { items -> providerAdapter?.submitItems(items) }
            }
            launch {
                casinoProviderViewModel.shortcuts.collect { shortcuts -> shortcutsAdapter?.submitList(shortcuts) }
            }
            launch {
                casinoProviderViewModel.stories.collect { stories -> getStoriesWidget().submitStories(stories) }
            }
            launch {
                casinoProviderViewModel.loading.collect { refreshing ->
                    binding.srlRefresh.isRefreshing = refreshing
                }
            }
        }
        launchRepeatingOn(Lifecycle.State.STARTED) {
            // Each URL from lobbyEvents is opened the same way as a terms link.
            casinoProviderViewModel.lobbyEvents.collect { url -> onTermsClicked(url) }
        }

        // Tracks whether the spotlight is fully visible while the app bar scrolls
        val spotlightVisibility = MutableStateFlow(true)
        // The listener writes the spotlight's visibility into the flow, which the carousel
        // receives as read-only.
        val offsetListener = AppBarOffsetListener(binding.cvSpotlight, spotlightVisibility)
        // Detaches the listener from the previous view before tracking the new one.
        getCasinoAppBarLayout().removeOnOffsetChangedListener(spotlightOffsetListener)
        spotlightOffsetListener = offsetListener
        getCasinoAppBarLayout().addOnOffsetChangedListener(offsetListener)
        val isSpotlightFullyVisible = spotlightVisibility.asStateFlow()
        with(binding.cvSpotlight) {
            setViewCompositionStrategy(viewCompositionStrategy)
            setContent {
                SpotlightCarousel(casinoProviderViewModel, isSpotlightFullyVisible)
            }
        }
    }

    /**
     * Restarts the players, notifies the bridge, and may push the game-info onboarding. The
     * onboarding is skipped on tablets, when the session helper says not to show it, without a
     * bridge, or while the navigation handler has a pending action.
     */
    override fun isBecomingVisible() {
        lifecycleScope.launch {
            playersActions.emit(PlayersAction.RESTART)
            if (DeviceUtils.isTablet()) return@launch

            if (!casinoSessionHelper.shouldShowOnboarding()) return@launch
            val bridge = activityBridge ?: return@launch
            val casinoActivity = bridge.activity
            if (casinoActivity.getNavigationHandler().getPendingAction() != NavigationAction.NoAction)
                return@launch
            // Onboarding is shown only when nothing else is queued, or just a plain game launch
            val canShowOnboarding = synchronized(casinoActivity.pendingLaunches) {
                val pendingLaunches = casinoActivity.pendingLaunches
                pendingLaunches.isEmpty() || (pendingLaunches.size <= 1 &&
                    pendingLaunches.none {
                        it is CasinoActivity.PendingLaunch.Screen || it is CasinoActivity.PendingLaunch.Url
                    } &&
                    pendingLaunches.filterIsInstance<CasinoActivity.PendingLaunch.Game>().firstOrNull()
                        ?.let {
                            it.parcel.postLaunchNavigationType == CasinoLaunchParcel.PostLaunchNavigationType.NONE &&
                                !it.parcel.quickLoginEnabled &&
                                it.parcel.panelData.panel == PanelType.NONE
                        } == true)
            }
            if (!canShowOnboarding) return@launch
            // Resets the bridge, reads the activity from it again, and adds the onboarding
            // fragment, whose dismissal callback goes to that activity.
            bridge.onReset()
            val onboardingActivity = bridge.activity
            val navigator = onboardingActivity.getNavigator()
            val fragment = GameInfoOnboardingFragment.newInstance {
                onboardingActivity.onGameInfoOnboardingDismissed()
            }
            navigator.addFragment(fragment, true)
        }
        activityBridge?.onShow()
        super.isBecomingVisible()
    }

    /**
     * Counterpart of isBecomingVisible: players get RELEASE, the pool frees all of its players,
     * the tooltip is destroyed and cleared, and the bridge is told to dismiss.
     */
    override fun isHiding() {
        lifecycleScope.launch { playersActions.emit(PlayersAction.RELEASE) }
        videoPlayerPool.releaseAll()
        tooltipComponent?.destroy()
        tooltipComponent = null
        activityBridge?.onDismiss()
        super.isHiding()
    }

    /**
     * Detaches the lobby adapter when the fragment is destroyed; skipped if no view was ever
     * inflated.
     */
    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.rvCasinoProvider.adapter = null
        }
        super.onDestroy()
    }

    /**
     * Undoes the registrations from onViewCreated: the scroll-depth manager, both app bar offset
     * listeners, and then the jobs in the view lifecycle scope.
     */
    override fun onDestroyView() {
        scrollDepthAnalyticsManager?.release()
        scrollDepthAnalyticsManager = null
        spotlightOffsetListener?.let { listener ->
            getCasinoAppBarLayout().removeOnOffsetChangedListener(listener)
        }
        spotlightOffsetListener = null
        appBarOffsetListener?.let { getCasinoAppBarLayout().removeOnOffsetChangedListener(it) }
        appBarOffsetListener = null
        viewLifecycleOwner.lifecycleScope.coroutineContext.cancel()
        super.onDestroyView()
    }

    /**
     * When the fragment is shown or hidden with the header unlocked, a skeleton that is still
     * visible is removed by reapplying the unlocked state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isViewAttached() || headerCollapsed) return
        if (getSkeletonLayout().visibility == View.VISIBLE) {
            setShortcutsVisible(false)
        }
    }
}
