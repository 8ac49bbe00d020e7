/*
 * Hosts the home tab as a single Compose screen and bridges it to view-based parts (stories bar,
 * footer, quick stats) and the view model's flows. onCreateView returns a ComposeView that draws
 * HomeContent, and onViewCreated builds the adapters and delegates and subscribes to view model
 * flows for the view's lifetime. Tab selection turns on the loading flag and asks the view model
 * to load; a Success ui state turns it off again. The Compose tree writes lazyListState,
 * coroutineScope, topBarView and footerView back into the fragment so observers can reach them,
 * and onDestroyView clears them.
 */
package gr.valdelor.sportsbook.homepage

import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.k
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import arch.observeFlow
import arch.states.ViewState as UiState
import com.betano.sportsbook.R
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.utils.colorAttribute
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.performance.Constants
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardWidth
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksCarousel
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksHeader
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLoading
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.scroll.TrackUserScroll
import com.selrinix.utils.enums.Product
import com.selrinix.utils.recyclerview.RecyclerItem
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppHelper
import common.helpers.RewardsAndCommsHelper
import common.helpers.TabItem
import common.helpers.analytics.screenview.ScreenViewEvent
import common.image_processing.ImageUtilsIf
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.RewardPillUiModelMapper
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.performance.PerformanceManager
import common.services.responsible_gaming.age_warning.repository.AgeWarningRepository
import common.services.responsible_gaming.age_warning.ui.AgeWarningDelegate
import common.themeKds.ThemeHost
import common.views.footer.FooterView
import common.views.topbar.TopBarView
import gr.valdelor.sportsbook.constants.ComponentSpacings
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.StartPageNavigationHelper
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.PopularLeagueModel
import gr.valdelor.sportsbook.homepage.ui.BetSlipSummary
import gr.valdelor.sportsbook.homepage.ui.CashoutOfferOnboardingBanner
import gr.valdelor.sportsbook.homepage.ui.HomeBanners
import gr.valdelor.sportsbook.homepage.ui.HomeScreen
import gr.valdelor.sportsbook.homepage.ui.HotItemContent
import gr.valdelor.sportsbook.homepage.ui.LiveEventsSection
import gr.valdelor.sportsbook.homepage.ui.PopularLeaguesSection
import gr.valdelor.sportsbook.homepage.ui.SectionSpacer
import gr.valdelor.sportsbook.myBets.onboarding.CashoutOfferOnboardingProvider
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.state.HomeData
import gr.valdelor.sportsbook.state.HomeState
import gr.valdelor.sportsbook.statistics.StatisticsHelper
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsView
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewholders.hot.model.HotItemUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import stories.adapter.StoriesAdapter
import stories.data.StoriesPlaceholder
import stories.utils.ThumbnailSize

class HomeFragmentRefactoring : Hilt_HomeFragmentRefactoring(), TabItem {
    /**
     * Both are reassigned on every HomeContent composition and read by the scroll-to-top observer;
     * onDestroyView nulls them, so a late scroll event then does nothing because of the safe
     * calls.
     */
    var lazyListState: LazyListState? = null
    var coroutineScope: CoroutineScope? = null

    @Inject lateinit var sbViewModelFactory: SbViewModel.Factory
    @Inject lateinit var imageUtils: ImageUtilsIf
    @Inject lateinit var assetsImageUtils: AssetsImageUtils
    @Inject lateinit var startPageNavigationHelper: StartPageNavigationHelper
    @Inject lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper
    @Inject lateinit var popularLeagueModel: PopularLeagueModel
    @Inject lateinit var configurationProvider: ConfigurationProvider
    /**
     * Listener registration is tied to the view: added in onViewCreated, removed in onDestroyView.
     */
    @Inject lateinit var hotContentAdapterFetchFooterDataOperation: FetchFooterDataOperation
    @Inject lateinit var sportsbookFlow: SportsbookNavigator
    @Inject lateinit var dependencyProvider: ViewComponentFactory
    @Inject lateinit var responsibleGamingAgeWarningDelegateFactory: AgeWarningDelegate.Factory
    @Inject lateinit var cashoutOfferOnboardingProvider: CashoutOfferOnboardingProvider
    @Inject lateinit var betslip: BetSlip
    @Inject lateinit var ageWarningRepository: AgeWarningRepository
    /**
     * Holds a MediaPlayer only while the tab is selected: created in onTabSelected, released and
     * nulled in onTabUnselected.
     */
    @Inject lateinit var mediaPlayerDelegate: MediaPlayerDelegate
    @Inject lateinit var performanceManager: PerformanceManager
    @Inject lateinit var quickStatsViewFactory: QuickStatsView.Factory
    @Inject lateinit var rewardPillUiModelMapper: RewardPillUiModelMapper
    @Inject lateinit var megaOddsFormatter: MegaOddsFormatter

    /**
     * Activity-scoped and assigned only when an activity is attached at onViewCreated;
     * LiveEventsSection receives it even if it is still null.
     */
    var sbViewModel: SbViewModel? = null
    var quickStatsView: QuickStatsView? = null
    var storiesAdapter: StoriesAdapter<RecyclerItem>? = null
    var topBarView: TopBarView? = null
    var footerView: FooterView? = null
    /**
     * Caches the last fetched footer so a FooterView recreated by HomeFooter can be bound again in
     * its update block.
     */
    var footer: FooterDto? = null

    val viewModel: HomeFragmentViewModel by viewModels()

    /**
     * Starts true so the first composition shows loading until uiState first emits Success.
     */
    val isLoadingState = mutableStateOf(true)
    /**
     * Drives the pull-to-refresh indicator; set by the refreshing flow and by onPullToRefresh,
     * cleared when loading ends.
     */
    private val isVisibleState = mutableStateOf(false)

    /**
     * Stores the footer before binding so it survives view recreation; footerView is null when the
     * footer is not composed, and then only the cache is updated.
     */
    val footerListener = object : FetchFooterDataOperation.Listener {
        override fun onFooterFetched(footer: FooterDto) {
            this@HomeFragmentRefactoring.footer = footer
            footerView?.bind(footer)
        }
    }

    /**
     * Forwards the action to the activity's back dispatcher; does nothing when the fragment is
     * detached.
     */
    val backPressListener = object : BaseFragment.ActionListener {
        override fun onAction(tag: String?, animate: Boolean) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    val lazyLayoutState = k()

    init {
        // Set in init so the tab listener exists before any tab callback arrives.
        tabListener = HomeTabListener(this)
    }

    val titleValue: UiText = UiText.Resource(R.string.app_sections___home)

    private val logTag = "HomeFragmentRefactoring"

    override fun getLogTag(): String = logTag

    override fun getTitle(): UiText = titleValue

    override fun getAnalyticsScreenName(): String = AnalyticsPageType.HOME.fragmentName
    override fun getIcon() = R.drawable.ic_tab_home
    override fun getTabId(): Int = R.id.sb_tab_home

    /**
     * Analytics page type and screen view event are set on every call; the rest runs only when
     * isTabSelected is false, so a repeated selection does not recreate the player or restart
     * loading.
     */
    override fun onTabSelected() {
        betslip.analyticsPageType = AnalyticsPageType.HOME
        screenViewEvent = ScreenViewEvent.Sportsbook.Home(
            null
        )
        if (isTabSelected) return

        super.onTabSelected()
        // A new player is created per selection; the previous one was released in onTabUnselected.
        mediaPlayerDelegate.mediaPlayer = MediaPlayer.create(AppHelper.appContext, R.raw.goalshort)

        // Loading is turned on before the view model is asked to load, so the loading system bars
        // show until a Success state calls updateLoadingState(false).
        updateLoadingState(true)
        viewModel.setScreenName(HomeFragmentRefactoring::class.java.simpleName)
        viewModel.onHomeSelected()
        viewModel.updateScreenConfiguration()

        if (activity != null) {
            AppHelper.onScreenShown()
        }

        if (helper.isThemeApplied()) {
            (activity as? ThemeHost)?.apply {
                updateStatusBar()
                updateNavigationBar()
            }
        }
    }

    /**
     * System bars and the betslip page type are reset on every call; the teardown below runs only
     * while isTabSelected is true.
     */
    override fun onTabUnselected() {
        (activity as? ThemeHost)?.resetSystemBars()
        betslip.analyticsPageType = null

        if (!isTabSelected) return

        super.onTabUnselected()
        viewModel.setPaused(true)
        // Release frees the player's native resources before the reference is dropped.
        mediaPlayerDelegate.mediaPlayer?.release()
        mediaPlayerDelegate.mediaPlayer = null
        viewModel.onHomeUnselected()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The trace opened here is closed in onStop, not in onDetach.
        performanceManager.startScreenTrace(Constants.Screen.HOME)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen configuration is recomputed for the new orientation or size.
        viewModel.updateScreenConfiguration()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // Disposes the composition with the fragment's view lifecycle, matching the cleanup in
            // onDestroyView.
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { HomeContent() }
        }

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val assetType = Product.SPORTSBOOK.productName

        // The adapter outlives the view (it is not cleared in onDestroyView); a tapped story
        // forwards its intent tagged with the sportsbook product name.
        storiesAdapter =
                StoriesAdapter(
                        imageUtils,
                        rewardsAndCommsHelper,
                        helper,
                        ThumbnailSize.X_SMALL,
                        rewardPillUiModelMapper,
                        megaOddsFormatter) { intent ->
                    startPageNavigationHelper.onStartPageNavigationIntent(assetType, intent)
                }

        activity?.let {
            // Scoped to the activity, so fragments of the same activity that use the same factory
            // share one instance.
            sbViewModel = ViewModelProvider(it, sbViewModelFactory)[SbViewModel::class.java]
        }

        // Bound to viewLifecycleOwner so the quick stats view follows the view's lifetime.
        quickStatsView =
                quickStatsViewFactory.create(
                        StatisticsHelper(requireActivity()), viewLifecycleOwner)

        // Image work launched in this scope is cancelled when the view lifecycle is destroyed.
        assetsImageUtils.scope = viewLifecycleOwner.lifecycleScope

        // The delegate observes the view lifecycle and calls back into the view model when an age
        // warning is requested.
        responsibleGamingAgeWarningDelegateFactory.create(
                viewLifecycleOwner.lifecycle,
                ageWarningRepository) { viewModel.onAgeWarningRequested() }

        hotContentAdapterFetchFooterDataOperation.addListener(footerListener)

        observeFlow(viewModel.componentEvents, viewLifecycleOwner) { }
        // The indicator mirrors the view model's refreshing flag.
        observeFlow(viewModel.refreshDelegate.refreshing, viewLifecycleOwner) { isRefreshing ->
            isVisibleState.value = isRefreshing
        }
        // Only Success clears loading; any other state leaves the loading flag as it is.
        observeFlow(viewModel.uiState, viewLifecycleOwner) { state ->
            if (state is UiState.Success<*>) {
                updateLoadingState(false)
            }
        }
        // Uses the scope and list state captured from composition; if nothing has been composed
        // yet, both are null and the event is dropped.
        viewModel.scrollToTopEvents.asLiveData().observe(viewLifecycleOwner) {
            coroutineScope?.launch { lazyListState?.animateScrollToItem(0) }
        }
        observeFlow(viewModel.navigationEvents, viewLifecycleOwner) { destination ->
            sportsbookFlow.navigate(destination)
        }
        // The collection is cancelled when the view lifecycle scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.casinoActions.collect { action -> sportsbookFlow.handleCasinoAction(action) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering stops the operation from binding into a destroyed FooterView.
        hotContentAdapterFetchFooterDataOperation.listeners.remove(footerListener)

        quickStatsView = null
        // The adapter is kept across views, so it is detached here to keep it from holding the old
        // RecyclerView.
        topBarView?.recyclerView?.adapter = null
        topBarView = null
        footerView = null
        lazyListState = null
        coroutineScope = null
    }

    override fun onStop() {
        super.onStop()

        performanceManager.stopScreenTrace(Constants.Screen.HOME)
    }

    /**
     * Shows the indicator at once instead of waiting for the refreshing flow to emit.
     */
    private fun onPullToRefresh() {
        isVisibleState.value = true
        viewModel.refresh()
    }

    /**
     * true applies loading system bars, resets the theme flag and shows loading; false hides both
     * loading and refresh. Example: true, false, false updates the navigation bar once, since the
     * second false finds themeApplied already true.
     */
    fun updateLoadingState(isVisible: Boolean) {
        val themeHost = activity as? ThemeHost
        if (isVisible) {
            themeHost?.applyLoadingSystemBars()
            themeHost?.updateStatusBar()
            helper.themeApplied = false
            isLoadingState.value = true
            return
        }
        isLoadingState.value = false
        isVisibleState.value = false
        // The navigation bar is updated only once after each reset of the theme flag.
        if (!helper.isThemeApplied()) {
            helper.themeApplied = true
            themeHost?.updateNavigationBar()
        }
    }

    /**
     * Returns null unless uiState is Success with data that carries a state; recomposes callers
     * when uiState changes.
     */
    @Composable
    fun homeState(): HomeState? {
        val homeState = viewModel.uiState.collectAsStateWithLifecycle().value
        val data = (homeState as? UiState.Success<*>)?.data as HomeData?
        return data?.state
    }

    /**
     * The factory stores the created view for footerListener; update binds the cached footer when
     * one exists.
     */
    @Composable
    fun HomeFooter() {
        AndroidView(
            factory = { context -> FooterView(context).also { footerView = it } },
            update = { view -> footer?.let { view.bind(it) } })
    }

    /**
     * Reassigns lazyListState and coroutineScope on each composition for the scroll observer;
     * sections acts as the predicate HomeScreen uses to decide which component types appear.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun HomeContent() {
        // rememberLazyListState keeps the same state across recompositions, so the fragment field
        // keeps pointing at the list's live state.
        val state = rememberLazyListState(cacheWindow = lazyLayoutState)
        lazyListState = state
        coroutineScope = rememberCoroutineScope()
        val sections = viewModel.sectionsState.collectAsStateWithLifecycle()
        Box(modifier = Modifier.fillMaxSize()) {
            HomeScreen(
                viewModel.getHomeComponents(),
                isVisibleState.value,
                isLoadingState.value,
                ::onPullToRefresh,
                { HomeTopBar() },
                { HomeBanners(homeState(), configurationProvider) },
                { type -> sections.value.contains(type) },
                { item -> HotItemSection(item) },
                { section -> SmartPicksSection(section) },
                { PopularLeaguesSection(popularLeagueModel) },
                { CashoutOfferOnboardingBanner(cashoutOfferOnboardingProvider) },
                { quickStatsView?.Content() },
                { LiveEventsSection(homeState(), sbViewModel) },
                { BetSlipSummary(betslip) },
                { HomeFooter() },
                Modifier.background(colorAttribute(R.attr.bgLayout)),
                state)
            // Reports whether the list is scrolling to userScrollState.
            TrackUserScroll(userScrollState) { state.isScrollInProgress }
        }
    }

    /**
     * Hidden and Error render nothing, not even the header; Loading shows a placeholder under the
     * header and Content shows the carousel.
     */
    @Composable
    fun SmartPicksSection(section: SmartPicksUiState) {
        val status = section.status
        if (status is SmartPicksUiState.Status.Hidden || status is SmartPicksUiState.Status.Error) {
            return
        }
        Column {
            SmartPicksHeader(
                Modifier.padding(
                    start = kdsSpacing().screenPadding,
                    top = kdsSpacing().screenPadding,
                    end = kdsSpacing().screenPadding,
                    bottom = kdsSpacing().sectionSpacing),
                { viewModel.onSmartPicksClicked(section) })
            // Binding status inside when smart-casts it, giving access to the picks in the Content
            // branch.
            when (val currentStatus = section.status) {
                is SmartPicksUiState.Status.Loading -> {
                    SmartPicksLoading(
                        Modifier.padding(
                            start = kdsSpacing().screenPadding,
                            top = kdsSpacing().itemSpacing,
                            bottom = kdsSpacing().itemSpacing),
                        false,
                        null,
                        null)
                }
                is SmartPicksUiState.Status.Content -> {
                    val actions = section.actions
                    SmartPicksCarousel(
                        picks = currentStatus.picks,
                        onPickShown = actions.onPickShown,
                        modifier = Modifier.padding(vertical = kdsSpacing().itemSpacing),
                        cardWidth = SmartPickCardWidth,
                        onPickClick = actions.onPickClick,
                        onBetClick = actions.onBetClick)
                }
                else -> {}
            }
        }
    }

    @Composable
    fun HotItemSection(item: HotItemUiModel) {
        Column {
            // The spacer is drawn only when ComponentSpacings has an entry for this key.
            val spacing = ComponentSpacings.get(22)?.second
            if (spacing != null) {
                SectionSpacer(null, spacing)
            }
            HotItemContent(item, null)
        }
    }

    /**
     * Shows the view model's stories when stories are enabled, otherwise one placeholder item.
     */
    @Composable
    fun HomeTopBar() {
        val stories = viewModel.stories.collectAsStateWithLifecycle()
        val items = if (viewModel.storiesEnabled.collectAsStateWithLifecycle().value) {
            stories.value
        } else {
            listOf(StoriesPlaceholder)
        }
        // The factory runs once per view and attaches storiesAdapter; update resubmits the items
        // on each recomposition.
        AndroidView(
            factory = { context ->
                TopBarView(context).also {
                    topBarView = it
                    it.recyclerView.adapter = storiesAdapter
                }
            },
            update = { storiesAdapter?.submitList(items) })
    }
}
