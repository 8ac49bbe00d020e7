/*
 * Shows the game grid for one casino category page, driven by a view model built from the route
 * parcel in the fragment arguments. onCreateView wires the views and a ConcatAdapter that puts the
 * game tiles first and the regulatory footer last. onViewCreated creates the view model, sends its
 * one-off effects to handleEffect and collects its state flow. Each state switches between the
 * skeleton header and the real header, then draws the header, the applied-filters ribbon, the
 * footer text and the games. Header drawing is skipped when lastHeaderState has equal content, and
 * the categoryType it sets then steers the toolbar, the empty-state text and the adapter. Rotation
 * swaps the column count, the no-content constraints and the paddings, and navigation leaves
 * through gameListener.
 */
package casino.fragments

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CasinoFooterRegulatoryItemsAdapter
import casino.decorators.GridSpacingItemDecoration
import casino.helpers.GameTileRules
import casino.models.CasinoCategoryPageParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoCategoryPageViewModel.Effect
import casino.viewModels.CasinoCategoryPageViewModel.HeaderState
import casino.viewModels.CasinoCategoryPageViewModel.UiState
import casino.viewModels.CasinoFilters
import casino.viewModels.StateReducer
import casino.viewModels.StateReducer.AllCasinoGamesIntents.OnFilterClickedIntent
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.ui.components.AppliedFiltersRibbon
import com.selrinix.casino.ui.theme.AndroidTheme
import com.selrinix.logging.Logger
import com.selrinix.mvi.collectEffects
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.primitives.isBlankOrEmpty
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.setVisibleOrGone
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.AllGamesBinding
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Category page screen backed by [CasinoCategoryPageViewModel].
 */
@AndroidEntryPoint
class AllCasinoGamesFragment : Hilt_AllCasinoGamesFragment(), OrientationTracker by OrientationTrackingEventFactory(
    OrientationTrackingAnalytics.OrientationTrackingLabel.CategoryLabel(),
) {

    // views
    lateinit var binding: AllGamesBinding
    /**
     * Empty-state block taken from the binding; on providers and favourites pages it replaces the
     * list when there are no games, and updateNoContentText fills its image and texts.
     */
    private lateinit var noContentHolder: ConstraintLayout
    private lateinit var noContentImageView: ImageView
    private lateinit var noContentTitle: TextView
    private lateinit var noContentSubtitle: TextView
    /**
     * Same view as binding.flAppliedFiltersHolder; it hosts the Compose applied-filters ribbon and
     * is visible only while at least one filter is applied.
     */
    private lateinit var appliedFiltersHolder: ComposeView

    // adapters
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * First section of concatAdapter, so its positions start at 0 and ConcatSpanSizeLookup gives
     * each of its tiles a single span.
     */
    private lateinit var gamesAdapter: CasinoCategoryAdapter
    /**
     * Last section of concatAdapter; on each data state posted runnables set or reset its text,
     * and it always spans a full row.
     */
    lateinit var regulatoryItemsAdapter: CasinoFooterRegulatoryItemsAdapter

    // variables
    lateinit var viewModel: CasinoCategoryPageViewModel

    /**
     * Paired with the portrait and landscape no-content layout resources in onCreateView, and used
     * with noContentHolder whenever the orientation changes.
     */
    private val portraitConstraints = androidx.constraintlayout.widget.b_2()
    private val landscapeConstraints = androidx.constraintlayout.widget.b_2()

    /**
     * One lookup shared by every GridLayoutManager this fragment creates, so rebuilding the
     * manager on rotation keeps the footer rule in place.
     */
    private val spanSizeLookup = ConcatSpanSizeLookup()

    // Last drawn header state, used to skip redrawing a header whose content did not change.
    private var lastHeaderState: HeaderState? = null

    // Offset listener currently registered on the AppBar for themed and jackpot headers.
    private var appBarOffsetListener: AllCasinoGamesAppBarOffsetListener? = null

    // Set once a data state asks to scroll to top; makes the AppBar expand and the list scroll to top.
    var expandAppBar = false

    // injections and properties
    @Inject internal lateinit var imageUtils: ImageUtilsIf
    @Inject internal lateinit var deeplinkHandler: DeepLinkBridge
    /**
     * Selects the taller tile variant, which switches both the grid spacing and the recycler
     * padding dimensions.
     */
    @Inject internal lateinit var gameTileRules: GameTileRules

    /**
     * Receives game, game-info and filter navigation from handleEffect; while it is null those
     * effects are dropped without error.
     */
    var gameListener: GameActionListener? = null
    /**
     * Starts as DEFAULT and changes only when a header is drawn. The toolbar, empty-state, filter
     * and adapter code all read it, so it keeps DEFAULT until the first HasData state.
     */
    private var categoryType = CasinoCategoryType.DEFAULT

    /**
     * Minimum collapsing-toolbar height for themed and jackpot headers, read once when the
     * fragment is constructed; updateCollapsingToolbar sets the minimum back to 0.
     */
    val toolbarMinHeight = AppUtils.getDimension(R.dimen.casino_themed_category_padding).toInt()

    /**
     * Builds the views and adapters and picks the column count. The view model is created only in
     * onViewCreated, so the click lambdas here read viewModel only when they run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AllGamesBinding.inflate(inflater, container)

        noContentHolder = binding.noContent.clNoContent
        appliedFiltersHolder = binding.flAppliedFiltersHolder
        noContentImageView = noContentHolder.findViewById(R.id.iv_provider_not_available)
        noContentTitle = noContentHolder.findViewById(R.id.tv_title)
        noContentSubtitle = noContentHolder.findViewById(R.id.tv_subtitle)

        binding.cvFilters.setOnSafeClickListener { viewModel.emitIntent(OnFilterClickedIntent) }

        // portrait and landscape layouts for the '**no results found**' UI
        portraitConstraints.f(R.layout.all_games_no_content_portrait_layout, context)
        landscapeConstraints.f(R.layout.all_games_no_content_landscape_layout, context)

        // The parcel may be missing; then the title stays as inflated and isCasinoContext falls
        // back to true, so tile labels are shown.
        val routeParcel = arguments?.getCasinoCategoryPageParcel(CATEGORY_PAGE_PARCEL_KEY)
        routeParcel?.let { parcel ->
            binding.title.text = parcel.title
            // Themed and jackpot pages get extra space in the skeleton header, matching the taller
            // themed header drawn once data arrives.
            if (EnumSet.of(CasinoCategoryType.THEMED, CasinoCategoryType.PROVIDER_JACKPOTS).contains(parcel.categoryType)) {
                binding.categoryHeaderSkeleton.vExtraHeaderSpace.makeVisible()
            } else {
                binding.categoryHeaderSkeleton.vExtraHeaderSpace.makeGone()
            }
        }

        val isCasinoContext = routeParcel?.isCasinoContext ?: true
        gamesAdapter = CasinoCategoryAdapter(imageUtils, gameTileRules, listOf(), CasinoCategoryAdapter.CasinoCategoryListType.GRID, showLabels = isCasinoContext).apply {
            // AllCasinoGamesListener holds this fragment so it can route tile actions back to it.
            listener = AllCasinoGamesListener(this@AllCasinoGamesFragment)
        }

        // The footer callback reaches viewModel only when tapped, which is after onViewCreated has
        // assigned it.
        regulatoryItemsAdapter = CasinoFooterRegulatoryItemsAdapter { viewModel.emitIntent(StateReducer.AllCasinoGamesIntents.OnMoreInfoClickedIntent) }

        binding.recyclerView.apply {
            // Four columns in landscape or on a tablet, two otherwise. For example, a phone in
            // portrait gets COLUMNS_MOBILE = 2, so the footer spans 2 and each tile spans 1.
            layoutManager = GridLayoutManager(context, if (AppUtils.isLandscape() || AppUtils.isTablet()) COLUMNS_TABLET else COLUMNS_MOBILE).apply { spanSizeLookup = this@AllCasinoGamesFragment.spanSizeLookup }

            val verticalSpacing = if (gameTileRules.isTallerTileVariant) {
                context.resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__category_page_grid_item_vertical_spacing)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.casino__category_page_grid_item_vertical_spacing)
            }
            val horizontalSpacing = if (gameTileRules.isTallerTileVariant) {
                context.resources.getDimensionPixelSize(R.dimen.casino_pixel_plus__category_page_grid_item_horizontal_spacing)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.casino__category_page_grid_item_horizontal_spacing)
            }
            val itemDecoration = GridSpacingItemDecoration(verticalSpacing, horizontalSpacing, true)
            addItemDecoration(itemDecoration)
            // With no item animator, the whole-range change notifications sent when the category
            // type changes redraw the tiles without change animations.
            itemAnimator = null

            // The order matters: ConcatSpanSizeLookup asks this adapter which section a position
            // belongs to.
            concatAdapter = ConcatAdapter(gamesAdapter, regulatoryItemsAdapter)
            adapter = concatAdapter
        }

        // onConfigurationChanged covers only later rotations, so a view created in landscape gets
        // its landscape layout here.
        if (AppUtils.isLandscape()) {
            applyLandscapeLayout()
        }

        return binding.root
    }

    /**
     * Chooses the analytics screen page from the parcel. A non-empty slug gives a provider page
     * for PROVIDERS and a filter page for any other type; without a slug the page is the
     * favourites list or the all-games detail page. For example, slug "abc" with PROVIDERS gives
     * CasinoProviderPage("abc").
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getCasinoCategoryPageParcel(CATEGORY_PAGE_PARCEL_KEY)?.let {
            val screenPage = if (it.slug.isNotEmpty()) {
                if (it.categoryType == CasinoCategoryType.PROVIDERS) {
                    ScreenPage.CasinoProviderPage(it.slug)
                } else {
                    ScreenPage.CategoryPage.CategoryFilterPage(it.slug)
                }
            } else {
                if (it.isFavouritesPage) ScreenPage.CategoryPage.CategoryListPage("Favourites")
                else ScreenPage.CategoryPage.CategoryDetailPage("All Games")
            }
            // Set before the view exists; when the parcel is missing nothing is assigned.
            screenViewEvent = screenPage
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getCasinoCategoryPageParcel(CATEGORY_PAGE_PARCEL_KEY)?.let {
            // Built through Hilt's assisted factory with the parcel and looked up by class in the
            // fragment's viewModelStore, so a recreated view gets the same instance. Without a
            // parcel none of this block runs.
            viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras.withCreationCallback<CasinoCategoryPageViewModel.Factory> { factory -> factory.create(it) },
            )[CasinoCategoryPageViewModel::class]

            advertiseViewModelWithFiltersFragment(viewModel)

            // Effects come from a channel, so each one is delivered once to handleEffect;
            // collection is tied to the fragment lifecycle and lifecycleScope, not the view's.
            viewModel.effectChannel.consumeAsFlow().collectEffects(
                lifecycle = lifecycle,
                scope = lifecycleScope,
                effectCollector = ::handleEffect,
            )

            // Runs in the view lifecycle scope and stays suspended while the view is below
            // STARTED, so states reach only a started view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.stateFlow.collect { state ->
                    when (state) {
                        // The header is hidden and the pulsating skeleton is shown.
                        UiState.Loading -> {
                            setLoadingState(isLoading = true, isEmpty = false)
                        }

                        // Clears the grid with an empty list and no scroll runnable; this branch
                        // leaves the empty-state block's visibility unchanged.
                        UiState.NoData -> {
                            setLoadingState(isLoading = false, isEmpty = true)
                            gamesAdapter.setCategory(listOf(), categoryType, null)
                        }

                        is UiState.HasData -> {
                            setLoadingState(isLoading = false, isEmpty = false)

                            val headerState = state.headerState
                            val footerText = state.regulatoryText

                            // Footer changes are posted to the RecyclerView, so they run later on
                            // the main thread. Blank text resets the footer through a runnable
                            // that holds this fragment.
                            if (footerText.isBlankOrEmpty()) {
                                binding.recyclerView.post(AllCasinoGamesRegulatoryResetRunnable(fragment = this@AllCasinoGamesFragment))
                            } else {
                                binding.recyclerView.post { regulatoryItemsAdapter.setRegulatoryText(footerText) }
                            }

                            // Only ever sets the flag to true; the AppBar expansion and the scroll
                            // runnable below read it.
                            if (state.scrollToTop) {
                                expandAppBar = true
                            }

                            // When equalsContent matches, the title, toolbar, images and
                            // categoryType keep their last values. The game-count text further
                            // down is still rewritten.
                            if (lastHeaderState?.equalsContent(headerState) == true) {
                                Logger.d(message = "Skipping header redraw due to equal state")
                            } else {
                                Logger.d(message = "Drawing header state")

                                binding.cvFilters.setVisibleOrGone(state.headerState.showFilterOptions)
                                val category = headerState.category
                                var numOfGames = headerState.numOfGames

                                when (category.categoryType) {
                                    // Favourites never get the themed toolbar. The count line is
                                    // hidden when there are no games, for example 0 hides it and 3
                                    // shows "3 games".
                                    CasinoCategoryType.FAVOURITES -> {
                                        categoryType = CasinoCategoryType.FAVOURITES
                                        binding.title.text = category.categoryTitle
                                        binding.allGamesDescription.visibility = View.VISIBLE
                                        // numOfGames is both the quantity that picks the plural
                                        // form and the number put into the text.
                                        binding.allGamesDescription.text = resources.getQuantityString(R.plurals.casino___num_of_games, numOfGames, numOfGames)
                                        binding.allGamesDescription.visibility = if (numOfGames > 0) View.VISIBLE else View.GONE

                                        updateNoContentText()
                                    }

                                    else -> {
                                        binding.title.text = category.categoryTitle
                                        binding.allGamesDescription.makeVisible()
                                        binding.allGamesDescription.text = resources.getQuantityString(R.plurals.casino___num_of_games, numOfGames, numOfGames)

                                        categoryType = category.categoryType

                                        // Themed and jackpot pages show the toolbar at
                                        // toolbarMinHeight and load the background. The avatar is
                                        // loaded only for a non-blank URL; otherwise it is made
                                        // invisible and keeps its space.
                                        if (categoryType == CasinoCategoryType.THEMED || categoryType == CasinoCategoryType.PROVIDER_JACKPOTS) {
                                            showCollapsingToolbar()
                                            binding.clThemedCategoryExtras.makeVisible()

                                            imageUtils.loadUrl(
                                                url = category.backgroundImage,
                                                imageView = binding.themedCategoryBackground,
                                            )

                                            val avatarImage = category.avatarImage
                                            if (avatarImage.isNotBlank()) {
                                                binding.avatarImage.makeVisible()

                                                imageUtils.loadUrl(
                                                    url = avatarImage,
                                                    imageView = binding.avatarImage,
                                                )
                                            } else {
                                                binding.avatarImage.makeInvisible()
                                            }

                                            // The previous listener is removed before the new one
                                            // is added, so redrawing a themed header leaves
                                            // exactly one listener from this fragment on the
                                            // AppBar.
                                            appBarOffsetListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
                                            appBarOffsetListener = AllCasinoGamesAppBarOffsetListener(this@AllCasinoGamesFragment).also { binding.appBar.addOnOffsetChangedListener(it) }
                                        } else {
                                            // Other categories drop the toolbar minimum height,
                                            // hide the toolbar if it is visible, and hide the
                                            // themed extras.
                                            updateCollapsingToolbar(true)
                                            binding.clThemedCategoryExtras.makeGone()
                                        }

                                        updateNoContentText()

                                        // The adapter gets the new type, and any existing tiles
                                        // are rebound over the full range to pick it up; an empty
                                        // adapter is not notified.
                                        gamesAdapter.categoryType = categoryType
                                        if (gamesAdapter.itemCount > 0) {
                                            gamesAdapter.notifyItemRangeChanged(0, gamesAdapter.itemCount)
                                        }
                                    }
                                }

                                // Stored only after a full draw, so a later state with equal
                                // content skips all of the drawing above.
                                lastHeaderState = headerState
                            }

                            val appliedFilters = state.appliedFilters
                            val isExpand = expandAppBar
                            // With no filters the ribbon is hidden and themed or jackpot pages get
                            // their toolbar back. With filters the ribbon shows and those pages
                            // only lose the toolbar minimum height, because unbindToolbar is
                            // false.
                            if (appliedFilters.isEmpty()) {
                                appliedFiltersHolder.visibility = View.GONE
                                if (categoryType == CasinoCategoryType.THEMED || categoryType == CasinoCategoryType.PROVIDER_JACKPOTS) {
                                    showCollapsingToolbar()
                                }
                                // Both branches expand the AppBar while the scroll-to-top flag is
                                // set.
                                if (isExpand) binding.appBar.setExpanded(true)
                            } else {
                                appliedFiltersHolder.visibility = View.VISIBLE
                                if (categoryType == CasinoCategoryType.THEMED || categoryType == CasinoCategoryType.PROVIDER_JACKPOTS) {
                                    updateCollapsingToolbar(false)
                                }
                                if (isExpand) binding.appBar.setExpanded(true)
                            }

                            val games = state.games
                            var numOfGames = headerState.numOfGames
                            // Local copy of the flag, shadowing the property, captured into the
                            // runnable below.
                            val expandAppBar = expandAppBar
                            val total = games.size
                            // The loaded list can outgrow the header count, and the larger value
                            // wins. For example, header 40 with 50 loaded shows the plural for 50;
                            // header 40 with 20 loaded shows the out-of-total text with 20 and 40.
                            if (total > numOfGames) {
                                numOfGames = total // update header count when more games than the header count are loaded
                            }
                            binding.allGamesDescription.text = if (total == numOfGames) {
                                resources.getQuantityString(R.plurals.casino___num_of_games, total, total)
                            } else {
                                getString(R.string.casino___num_of_games_out_of_total_games, total, numOfGames)
                            }

                            // setCategory gets the games, the current type and a runnable that
                            // carries the flag and this fragment.
                            gamesAdapter.setCategory(games, categoryType, AllCasinoGamesScrollToTopRunnable(checked = expandAppBar, fragment = this@AllCasinoGamesFragment))

                            // Only providers and favourites swap the grid for the no-content block
                            // when the list is empty; other types keep an empty grid on screen.
                            if (categoryType in EnumSet.of(CasinoCategoryType.PROVIDERS, CasinoCategoryType.FAVOURITES)) {
                                if (games.isEmpty()) {
                                    binding.allGamesDescription.makeGone()
                                    noContentHolder.visibility = View.VISIBLE
                                    binding.recyclerView.visibility = View.GONE
                                } else {
                                    binding.allGamesDescription.makeVisible()
                                    binding.recyclerView.visibility = View.VISIBLE
                                    noContentHolder.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            // The ribbon's composition is disposed when the view tree's lifecycle is destroyed,
            // matching the fragment view rather than the fragment.
            binding.flAppliedFiltersHolder.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            binding.flAppliedFiltersHolder.setContent {
                AndroidTheme {
                    // Applied filters are read from viewModel.viewState during composition, and
                    // both taps return to the view model as intents.
                    AppliedFiltersRibbon(
                        modifier = Modifier.fillMaxWidth(),
                        appliedFilters = viewModel.viewState.appliedFilters,
                        onClearAllFiltersClick = {
                            viewModel.emitIntent(
                                StateReducer.AllCasinoGamesIntents.OnClearAllFiltersClickedIntent,
                            )
                        },
                        onFilterClick = { viewModel.emitIntent(OnFilterClickedIntent) },
                        applyBorder = false,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the view scope's context before the superclass tears the view down, which stops
        // the state collection started in onViewCreated.
        viewLifecycleOwner.lifecycleScope.coroutineContext.cancel()
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape reuses applyLandscapeLayout. Portrait builds a new grid with 4 columns on a
        // tablet or 2 on a phone, centres the empty-state texts and resets the padding.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout()
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(context, if (AppUtils.isTablet()) COLUMNS_TABLET else COLUMNS_MOBILE).apply { spanSizeLookup = this@AllCasinoGamesFragment.spanSizeLookup }
            portraitConstraints.b(noContentHolder)
            noContentTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            noContentTitle.gravity = Gravity.CENTER
            noContentSubtitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            noContentSubtitle.gravity = Gravity.CENTER
            updateRecyclerPadding()
        }
    }

    /**
     * Landscape always uses four columns on any device and start-aligns the empty-state title and
     * subtitle.
     */
    private fun applyLandscapeLayout() {
        updateRecyclerPadding()
        binding.recyclerView.layoutManager = GridLayoutManager(context, COLUMNS_TABLET).apply { spanSizeLookup = this@AllCasinoGamesFragment.spanSizeLookup }
        landscapeConstraints.b(noContentHolder)
        noContentTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        noContentTitle.gravity = Gravity.START
        noContentSubtitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        noContentSubtitle.gravity = Gravity.START
        updateRecyclerPadding()
    }

    /**
     * Keeps the recycler's current top padding and the header's and ribbon's vertical paddings,
     * and sets their horizontal paddings from dimensions. The recycler value depends on the tile
     * variant, while the header and the ribbon share one margin.
     */
    private fun updateRecyclerPadding() {
        val bottomPadding = AppUtils.getDimension(R.dimen.casino__category_page_recycler_padding_bottom).toInt()
        val topPadding = binding.recyclerView.paddingTop
        val horizontalPadding = if (gameTileRules.isTallerTileVariant) {
            AppUtils.getDimension(R.dimen.casino_pixel_plus__category_page_recycler_padding_minus_item_spacing).toInt()
        } else {
            AppUtils.getDimension(R.dimen.casino__category_page_recycler_padding_minus_item_spacing).toInt()
        }
        binding.recyclerView.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)

        val headerBottomPadding = binding.llCategoryHeader.paddingBottom
        val headerTopPadding = binding.llCategoryHeader.paddingTop
        val headerHorizontalPadding = AppUtils.getDimension(R.dimen.casino__category_page_horizontal_margin).toInt()
        binding.llCategoryHeader.setPadding(headerHorizontalPadding, headerTopPadding, headerHorizontalPadding, headerBottomPadding)

        val filtersBottomPadding = appliedFiltersHolder.paddingBottom
        val filtersTopPadding = appliedFiltersHolder.paddingTop
        val filtersHorizontalPadding = AppUtils.getDimension(R.dimen.casino__category_page_horizontal_margin).toInt()
        appliedFiltersHolder.setPadding(filtersHorizontalPadding, filtersTopPadding, filtersHorizontalPadding, filtersBottomPadding)
    }

    /**
     * Turns view model effects into gameListener calls and ignores any other effect. Game info
     * gets the analytics metadata copied with pagePosition set to the effect's position, so pos 5
     * becomes pagePosition 5.
     */
    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.NavigateToGamePlayEffect -> {
                gameListener?.onGameClick(effect.gameViewModel)
            }

            is Effect.NavigateToGameInfoEffect -> {
                gameListener?.onGameInfoClick(effect.gameViewModel, effect.analyticMetaData.copy(pagePosition = effect.pos))
            }

            Effect.NavigateToFiltersPageEffect -> {
                // Passed to the listener with the filters. When it runs on a page other than
                // favourites it collapses the AppBar with animation and smooth-scrolls to the
                // first item; on themed pages it also hides the collapsing toolbar.
                val scrollCallback = androidx.camera.lifecycle.c {
                    if (categoryType != CasinoCategoryType.FAVOURITES) {
                        binding.appBar.setExpanded(/* expanded = */ false, /* animate = */ true)
                        binding.recyclerView.smoothScrollToPosition(0)
                        if (categoryType == CasinoCategoryType.THEMED) {
                            updateCollapsingToolbar(unbindToolbar = true)
                        }
                    }
                }

                // The selected filters are read from the view model at the moment of navigation
                // and paired with the current categoryType.
                gameListener?.onFiltersApplied(CasinoFilters(categoryType = categoryType, filters = viewModel.getSelectedFilters()), scrollCallback)
            }

            else -> Unit
        }
    }

    /**
     * Only providers and favourites have empty-state copy; any other type returns and leaves
     * whatever the views already show.
     */
    private fun updateNoContentText() {
        when (categoryType) {
            CasinoCategoryType.PROVIDERS -> {
                noContentImageView.makeVisible()

                noContentTitle.text = getString(R.string.casino_providers___provider_not_available_title)
                noContentSubtitle.text = getString(R.string.casino_providers___provider_not_available_subtitle)
            }

            CasinoCategoryType.FAVOURITES -> {
                noContentImageView.makeVisible()

                noContentTitle.text = getString(R.string.casino_favourites___no_favourites_title)
                noContentSubtitle.text = getString(R.string.casino_favourites___no_favourites_subtitle)
            }

            else -> return
        }
    }

    /**
     * Loading wins over empty, so (true, true) still shows the skeleton. The empty case scrolls
     * the list back to the top; both non-loading cases show the header, stop the pulsing and hide
     * the skeleton.
     */
    private fun setLoadingState(isLoading: Boolean, isEmpty: Boolean) {
        val headerView = binding.llCategoryHeader
        val skeletonView = binding.categoryHeaderSkeleton.root

        when {
            isLoading -> {
                headerView.makeGone()
                skeletonView.makeVisible()
                skeletonView.startPulsating()
            }

            isEmpty -> {
                binding.recyclerView.scrollToPosition(0)
                headerView.makeVisible()
                binding.categoryHeaderSkeleton.apply {
                    root.stopPulsating()
                    root.makeGone()
                }
            }

            else -> {
                headerView.makeVisible()
                skeletonView.stopPulsating()
                skeletonView.makeGone()
            }
        }
    }

    /**
     * Always sets the minimum height to 0, and hides the toolbar only when asked to and currently
     * visible.
     */
    fun updateCollapsingToolbar(unbindToolbar: Boolean) {
        if (unbindToolbar && binding.collapsingToolbar.isVisible) {
            binding.collapsingToolbar.makeGone()
        }
        binding.collapsingToolbar.minimumHeight = 0
    }

    /**
     * Counterpart of updateCollapsingToolbar: it shows the toolbar and restores toolbarMinHeight.
     */
    private fun showCollapsingToolbar() {
        if (!binding.collapsingToolbar.isVisible) {
            binding.collapsingToolbar.makeVisible()
        }
        binding.collapsingToolbar.minimumHeight = toolbarMinHeight
    }

    /**
     * Navigation callbacks that the host supplies through gameListener; handleEffect calls
     * onGameClick, onGameInfoClick and onFiltersApplied.
     */
    interface GameActionListener {
        fun onGameClick(gameViewModel: CasinoGameViewModel)
        fun onGameInfoClick(gameViewModel: CasinoGameViewModel, analytics: CasinoGameInfoAnalyticsMetadataParcel)
        fun onFiltersApplied(filters: CasinoFilters, scrollCallback: androidx.camera.lifecycle.c)
        fun onFiltersCleared()
    }

    private inner class ConcatSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * The footer fills a whole row by using the same column rule the managers are built with:
         * 4 in landscape or on a tablet, 2 otherwise. Game tiles take one span each.
         */
        override fun getSpanSize(position: Int): Int {
            val nestedAdapter = concatAdapter.getWrappedAdapterAndPosition(position).first
            return if (nestedAdapter is CasinoFooterRegulatoryItemsAdapter) {
                if (AppUtils.isLandscape() || AppUtils.isTablet()) COLUMNS_TABLET else COLUMNS_MOBILE
            } else {
                1
            }
        }
    }

    companion object {
        /**
         * These column counts set both the GridLayoutManager span count and the footer span;
         * CATEGORY_PAGE_PARCEL_KEY names the argument that holds the route parcel.
         */
        private const val COLUMNS_MOBILE = 2
        private const val COLUMNS_TABLET = 4
        private const val CATEGORY_PAGE_PARCEL_KEY = "category_page_parcel"
    }
}

/**
 * Uses the typed getParcelable on Android 13 (TIRAMISU) and newer and the untyped call before
 * that; both return null when the key is absent.
 */
private fun Bundle.getCasinoCategoryPageParcel(key: String): CasinoCategoryPageParcel? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, CasinoCategoryPageParcel::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
