/*
 * Shows a grid of casino games matching filters passed in a parcel in the fragment's arguments,
 * with a header showing the result count, a filters button, a Compose strip of applied filters and
 * a no-results panel. onCreateView builds the views, adapter and grid. onViewCreated reads the
 * parcel and, only if it is present, creates the view model with it and starts collecting effects
 * and UI states. Each UI state goes to UiStateCollector, which calls the companion's update
 * functions to switch the header skeleton, the filters strip and the grid or empty panel.
 * Orientation changes swap the column count, the empty panel's constraint set and text alignment,
 * and reapply paddings.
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import casino.activities.TabSelection
import casino.adapters.CasinoCategoryAdapter
import casino.decorators.GridSpacingItemDecoration
import casino.helpers.GameTileRules
import casino.models.CasinoFilteredGamesScreenParcel
import casino.viewModels.CasinoFilteredGamesViewModel
import com.betano.sportsbook.R
import com.selrinix.mvi.collectWhenStarted
import common.helpers.AppUtils
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.AllGamesBinding
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class CasinoFilteredGamesFragment : CasinoCommonFragment(), OrientationTracker {

    /**
     * Both OrientationTracker methods below just forward the orientation to this delegate, which
     * labels events as the filter results page.
     */
    private val orientationTracker = OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationLabel.Page("Filter Results Page")
    )

    override fun getAnalytics(orientation: Int): OrientationTrackingAnalytics {
        return orientationTracker.getAnalytics(orientation)
    }

    override fun isTracked(orientation: Int): Boolean {
        return orientationTracker.isTracked(orientation)
    }

    /**
     * binding, noContentHolder and gamesAdapter are read by the companion functions and
     * UiStateCollector, so they are not private; every lateinit view here is assigned in
     * onCreateView and must not be touched before it.
     */
    lateinit var binding: AllGamesBinding
    private lateinit var appliedFiltersHolder: ComposeView
    lateinit var noContentHolder: ConstraintLayout
    private lateinit var noContentImageView: ImageView
    private lateinit var noContentTitle: TextView
    private lateinit var noContentSubtitle: TextView

    lateinit var gamesAdapter: CasinoCategoryAdapter
    lateinit var viewModel: CasinoFilteredGamesViewModel

    @Inject
    @JvmField
    var currentTab: TabSelection? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var gameTileRules: GameTileRules

    /**
     * Constraint sets for the empty panel; they are filled from the portrait and landscape layouts
     * in onCreateView and applied to noContentHolder when the orientation changes.
     */
    private val portraitConstraints = ConstraintSet()
    private val landscapeConstraints = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the inherited screen view event before any view exists.
        screenViewEvent = ScreenPage.ExtraPage("Filter Results Page")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AllGamesBinding.inflate(inflater, container, false)

        noContentHolder = binding.noContent.clNoContent
        appliedFiltersHolder = binding.flAppliedFiltersHolder
        // These ids are looked up inside the included no-content layout, not through the binding.
        noContentImageView = noContentHolder.findViewById(R.id.iv_provider_not_available)
        noContentTitle = noContentHolder.findViewById(R.id.tv_title)
        noContentSubtitle = noContentHolder.findViewById(R.id.tv_subtitle)
        // Ignores a second tap within 800 ms, so one tap cannot queue two filter requests. Taps
        // do nothing until initializeScreen has assigned viewModel, which never happens when the
        // arguments hold no parcel.
        binding.cvFilters.setOnSafeClickListenerWithDelay(800) {
            if (::viewModel.isInitialized) {
                viewModel.onFiltersClicked()
            }
        }
        val descriptionTextView = binding.allGamesDescription
        binding.title.text = getString(R.string.casino_filtered_games___screen_title)
        // Adapts the shared all-games layout to this screen: the themed extras and extra header
        // space are hidden, and the description starts empty until updateResults writes the game
        // count.
        binding.categoryHeaderSkeleton.vExtraHeaderSpace.makeGone()
        binding.clThemedCategoryExtras.makeGone()
        descriptionTextView.makeVisible()
        descriptionTextView.text = ""
        binding.cvFilters.makeVisible()
        if (binding.collapsingToolbar.isVisible) {
            binding.collapsingToolbar.makeGone()
        }
        // With zero minimum height the hidden collapsing toolbar reserves no space.
        binding.collapsingToolbar.minimumHeight = 0
        // Fills the empty panel with the no-results texts up front; whether the panel shows is
        // decided later by updateResults and UiStateCollector.
        showNoResults()
        // The adapter starts empty in grid mode and gets items only through setItems; its click
        // listener holds this fragment.
        gamesAdapter = CasinoCategoryAdapter(
            imageUtils,
            gameTileRules,
            emptyList(),
            CasinoCategoryAdapter.CasinoCategoryListType.GRID,
        ).apply {
            listener = CasinoFilteredGamesClickListener(this@CasinoFilteredGamesFragment)
        }

        binding.recyclerView.apply {
            // Initial column count is four in landscape or on a tablet and two on a phone in
            // portrait; onConfigurationChanged replaces this manager later.
            layoutManager = GridLayoutManager(
                context,
                if (AppUtils.isLandscape() || AppUtils.isTablet()) 4 else 2
            )
            val verticalSpacing = resources.getDimensionPixelSize(R.dimen.casino__category_page_grid_item_vertical_spacing)
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.casino__category_page_grid_item_horizontal_spacing)
            addItemDecoration(GridSpacingItemDecoration(verticalSpacing, horizontalSpacing, true))
            // With no item animator, replacing the whole list on each state does not animate the
            // tiles.
            itemAnimator = null
            adapter = gamesAdapter
        }

        // Both sets are cloned once per view creation, so onConfigurationChanged can apply either
        // without inflating again.
        portraitConstraints.clone(context, R.layout.all_games_no_content_portrait_layout)
        landscapeConstraints.clone(context, R.layout.all_games_no_content_landscape_layout)

        // A view created in portrait keeps the inflated arrangement; landscape gets the
        // four-column grid, landscape constraints and start-aligned texts at once.
        if (AppUtils.isLandscape()) {
            configureLandscapeLayout()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels every coroutine in the view lifecycle scope, including the uiState collection
        // launched in initializeScreen, before the base class tears down the view.
        viewLifecycleOwner.lifecycleScope.coroutineContext.cancel()
        super.onDestroyView()
    }

    /**
     * Only sets the image visibility and the texts; it does not show or hide the panel itself.
     */
    fun showNoResults() {
        noContentImageView.makeVisible()
        noContentTitle.text = getString(R.string.casino_filtered_games___no_results_title)
        noContentSubtitle.text = getString(R.string.casino_filtered_games___no_results_message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no parcel under the key, the screen keeps its empty setup: no view
        // model, no state collection, and the filters button does nothing.
        arguments?.let { args ->
            val screenParcel: CasinoFilteredGamesScreenParcel? =
                when {
                    // API 33 and later use the typed getParcelable; older versions fall back to
                    // the untyped deprecated overload.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> args.getParcelable(
                        "filtered_games_screen_parcel",
                        CasinoFilteredGamesScreenParcel::class.java
                    )
                    else -> {
                        @Suppress("DEPRECATION")
                        args.getParcelable("filtered_games_screen_parcel")
                    }
                }

            if (screenParcel != null) {
                initializeScreen(screenParcel)
            }
        }
    }

    private fun initializeScreen(parcel: CasinoFilteredGamesScreenParcel) {
        // The assisted factory receives the screen parcel when the view model is created
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback<CasinoFilteredGamesViewModel.Factory> { factory ->
                factory.create(parcel)
            }
        )[CasinoFilteredGamesViewModel::class.java]

        // The view model is handed to the inherited bindViewModel before any collection starts.
        bindViewModel(viewModel)

        // One-shot effects are read from the channel as a flow bound to the fragment's lifecycle,
        // while the states below are bound to the view lifecycle.
        viewModel.effectChannel.receiveAsFlow().collectWhenStarted(lifecycle, lifecycleScope) { effect ->
            handleEffect(effect)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emitted UiState is rendered by UiStateCollector, which writes straight into
            // this fragment's views.
            viewModel.uiState.collect(UiStateCollector(this@CasinoFilteredGamesFragment))
        }

        binding.flAppliedFiltersHolder.apply {
            // The Compose content is disposed with the view tree's lifecycle, so it goes away with
            // the fragment view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CasinoAppliedFilters(viewModel = viewModel)
            }
        }
    }

    /**
     * Keeps the current top padding of all three views, and the bottom of the header and filters
     * strip, while replacing their sides with dimension values; the grid also gets a fixed bottom
     * padding.
     */
    fun applyPaddings() {
        val paddingBottom = AppUtils.getDimension(R.dimen.casino__category_page_recycler_padding_bottom).toInt()
        val paddingTop = binding.recyclerView.paddingTop
        val horizontalPadding = AppUtils.getDimension(R.dimen.casino__category_page_recycler_padding_minus_item_spacing).toInt()
        binding.recyclerView.setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        val headerBottom = binding.llCategoryHeader.paddingBottom
        val headerTop = binding.llCategoryHeader.paddingTop
        val headerHorizontal = AppUtils.getDimension(R.dimen.casino__category_page_horizontal_margin).toInt()
        binding.llCategoryHeader.setPadding(headerHorizontal, headerTop, headerHorizontal, headerBottom)

        val filtersBottom = appliedFiltersHolder.paddingBottom
        val filtersTop = appliedFiltersHolder.paddingTop
        val filtersHorizontal = AppUtils.getDimension(R.dimen.casino__category_page_horizontal_margin).toInt()
        appliedFiltersHolder.setPadding(filtersHorizontal, filtersTop, filtersHorizontal, filtersBottom)
    }

    /**
     * Called from onCreateView and on rotation to landscape; always four columns, whatever the
     * device, unlike the portrait branch.
     */
    private fun configureLandscapeLayout() {
        applyPaddings()
        // A fresh GridLayoutManager replaces the previous one, while the RecyclerView keeps its
        // adapter.
        binding.recyclerView.layoutManager = GridLayoutManager(
            context,
            4
        )

        landscapeConstraints.applyTo(noContentHolder)
        noContentTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        noContentTitle.gravity = Gravity.START

        noContentSubtitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        noContentSubtitle.gravity = Gravity.START

        applyPaddings()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including an undefined one, takes the portrait
        // branch.
        val currentOrientation = newConfig.orientation
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            configureLandscapeLayout()
        } else {
            // Portrait columns depend only on device type: four on a tablet, two otherwise.
            binding.recyclerView.layoutManager = GridLayoutManager(
                context,
                if (AppUtils.isTablet()) 4 else 2
            )

            portraitConstraints.applyTo(noContentHolder)
            noContentTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            noContentTitle.gravity = Gravity.CENTER

            noContentSubtitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            noContentSubtitle.gravity = Gravity.CENTER
            applyPaddings()
        }
    }

    companion object {
        /**
         * Loading hides the real header and pulses a skeleton in its place; when loading ends,
         * isInitial first scrolls the grid to the top, then the header returns and the skeleton
         * stops and hides.
         */
        fun updateCategoryHeader(
            fragment: CasinoFilteredGamesFragment,
            isLoading: Boolean,
            isInitial: Boolean,
        ) {
            val categoryHeader = fragment.binding.llCategoryHeader
            val categoryHeaderSkeleton = fragment.binding.categoryHeaderSkeleton.root

            if (isLoading) {
                categoryHeader.makeGone()
                categoryHeaderSkeleton.makeVisible()
                categoryHeaderSkeleton.startPulsating()
            } else {
                if (isInitial) {
                    fragment.binding.recyclerView.scrollToPosition(0)
                }
                categoryHeader.makeVisible()
                categoryHeaderSkeleton.stopPulsating()
                categoryHeaderSkeleton.makeGone()
            }
        }

        fun updateAppliedFiltersVisibility(
            fragment: CasinoFilteredGamesFragment,
            filters: List<*>,
        ) {
            // The applied filters strip shows only when at least one filter is applied.
            if (filters.isEmpty()) {
                fragment.appliedFiltersHolder.makeGone()
            } else {
                fragment.appliedFiltersHolder.makeVisible()
            }
        }

        fun updateResults(
            fragment: CasinoFilteredGamesFragment,
            games: List<RecyclableItem>,
            isNoData: Boolean,
        ) {
            // The count goes through a plurals resource with the size as both selector and
            // argument, so a list of 3 picks the form for 3 and prints 3; an empty list prints the
            // zero count.
            fragment.binding.allGamesDescription.text = fragment.resources.getQuantityString(
                R.plurals.casino___num_of_games,
                games.size,
                games.size
            )
            // The scroll to the top runs in the commit callback, after the adapter has applied the
            // new list, and only in the no-data case.
            fragment.gamesAdapter.setItems(games, commitCallback = {
                if (isNoData) {
                    fragment.binding.recyclerView.scrollToPosition(0)
                }
            })

            // An empty list shows the no-content panel in place of the grid; otherwise the grid
            // returns and the panel is hidden.
            if (games.isEmpty()) {
                fragment.noContentHolder.makeVisible()
                fragment.binding.recyclerView.makeGone()
            } else {
                fragment.noContentHolder.makeGone()
                fragment.binding.recyclerView.makeVisible()
            }
        }
    }
}
