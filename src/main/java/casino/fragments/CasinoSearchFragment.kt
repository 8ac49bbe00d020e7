/*
 * Runs the casino game search screen: a search field, removable filter chips and a results list,
 * all driven by CasinoSearchViewModel. onCreate reads the excluded games and an optional
 * transition name from the arguments. onCreateView inflates the layout, wires the search bar and
 * touch listeners, and builds the results adapter and the chip binder. onViewCreated then creates
 * the view model with the excluded games and starts three collectors: UI state, debounced query
 * text and one-off actions. The collector classes receive this fragment and work through its
 * public binding, adapter and helper methods, so they must only run after onCreateView. Navigation
 * and game events leave through navigator and listener.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import casino.adapters.CasinoSearchAdapter
import casino.helpers.GameTileRules
import casino.interfaces.CasinoApi
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoSearchViewModel
import com.betano.sportsbook.R
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.selrinix.casino.model.CasinoGameViewModel
import common.ViewBinder
import common.enums.getColorFromView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.helpers.LocalConfiguration
import common.helpers.ResourceHelper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.extensions.focusViewSafely
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.MainScreenBinding
import gr.valdelor.sportsbook.databinding.MainScreenSearchInputBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CasinoSearchFragment : Hilt_CasinoSearchFragment(),
    OrientationTracker by OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationTrackingLabel.Screen("Search")
    ) {

    /**
     * Assigned in onCreateView; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainScreenBinding
    /**
     * Assigned only in onViewCreated, which is why onHiddenCallback guards its read with a try.
     */
    lateinit var casinoSearchViewModel: CasinoSearchViewModel
    /**
     * Filled from the arguments in onCreate, or empty if that entry is missing, and handed to the
     * view model factory in onViewCreated.
     */
    var excludedGames: List<CasinoGameViewModel> = emptyList()
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment built any other way has
     * it null and each listener?. call is skipped.
     */
    var listener: SearchListener? = null
    /**
     * Like listener, this is set only by newInstance; while it is null, back navigation and filter
     * requests do nothing.
     */
    var navigator: SearchNavigator? = null
    var sharedElementTransitionName: String? = null

    /**
     * Created in onCreateView; SearchResultsCollector resets and refills its fields on each UI
     * state.
     */
    lateinit var searchAdapter: CasinoSearchAdapter
    /**
     * Turns each applied-filter ListItem into a chip view inside filterFlowLayout; built at the
     * end of onCreateView.
     */
    lateinit var filterRecyclingOptions: ViewBinder<CasinoSearchViewModel.ListItem>

    @Inject lateinit var imageUtils: ImageUtilsIf
    @Inject lateinit var casinoInterface: CasinoApi
    @Inject lateinit var dateTimeHelper: RelativeDateFormatter
    @Inject lateinit var localConfiguration: LocalConfiguration
    @Inject lateinit var gameTileRules: GameTileRules

    /**
     * These getters read through binding, so they are only valid after onCreateView.
     */
    val filterFlowLayout get() = binding.fragmentSearchFiltersFlowLayout
    val recyclerView: RecyclerView get() = binding.searchFragmentRecyclerView
    val searchBarBinding: MainScreenSearchInputBinding get() = binding.cvSearchBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenViewEvent =
            ScreenPage.TertiaryPage("Casino Search")

        // A missing or null list becomes an empty list, so the factory never receives null.
        excludedGames = arguments?.getParcelableArrayList<CasinoGameViewModel>(EXCLUDED_GAMES_PARCEL_LIST).orEmpty()


        sharedElementTransitionName = arguments?.getString(SHARED_ELEMENT_TRANSITION_NAME)

        // The transform is set only for a non-empty name; onCreateView uses the same test to tag
        // the search bar, so the shared element is set on both sides or on neither.
        if (!sharedElementTransitionName.isNullOrEmpty()) {
            val animation = MaterialContainerTransform().apply {
                pathMotion = MaterialArcMotion()
                fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            }
            sharedElementEnterTransition = animation
        }

        onHiddenCallback = {
            try {
                casinoSearchViewModel.trackKeywordTyped()
            } catch (e: Exception) {
                // the view model may not be created yet
            }
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no parent passed, the root's XML layout params are not resolved against the
        // container at inflate time.
        binding = MainScreenBinding.inflate(inflater, null, false)

        sharedElementTransitionName
            ?.takeIf(String::isNotEmpty)
            ?.let { sharedName ->
                binding.cvSearchBar.cvSearchBar.transitionName = sharedName
            }


        searchBarBinding.run {
            // Opens the filter screen with the view model's current filters; the change listener
            // keeps a reference to this fragment so it can report the choice back.
            cvFilters.setOnSafeClickListenerWithDelay {
                navigator?.onFiltersRequested(
                    casinoSearchViewModel.filters,
                    CasinoFiltersChangeListener(this@CasinoSearchFragment)
                )
            }
            backButton.setOnSafeClickListenerWithDelay { casinoSearchViewModel.onClearButtonClicked() }
            fragmentSearchEditText.setOnEditorActionListener(CasinoSearchEditorActionListener(this@CasinoSearchFragment))
            fragmentSearchEditText.onFocusChangeListener = CasinoSearchFocusListener(this@CasinoSearchFragment)
            fragmentSearchEditText.addTextChangedListener(CasinoSearchTextWatcher(this@CasinoSearchFragment))
            // The clear icon starts hidden. Its click goes to the view model's onSearchIconClicked
            // rather than clearing the field here.
            ivDeleteText.makeGone()
            ivDeleteText.setOnSafeClickListener {
                casinoSearchViewModel.onSearchIconClicked()
            }
        }

        // Returning false leaves the touch unconsumed, so taps on the layout hide the keyboard and
        // still reach their normal handling.
        binding.fragmentHomeMainLayout.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        recyclerView.setOnTouchListener(CasinoSearchTouchListener(this))

        searchBarBinding.run {
            // Focus is requested while the view is built, and the bar style is then set from the
            // real focus state so the first stroke color matches it.
            fragmentSearchEditText.requestFocus()
            fragmentSearchEditText.focusViewSafely()
            updateSearchBarStyle(fragmentSearchEditText.hasFocus())

            searchAdapter = CasinoSearchAdapter(imageUtils, localConfiguration, gameTileRules)
            searchAdapter.gameListener = object : CasinoGameListener {
                // gameList is not used; only the tapped game goes to the view model.
                override fun onGameClicked(game: CasinoGameViewModel, gameList: List<CasinoGameViewModel>) {
                    casinoSearchViewModel.onGameClicked(game)
                }

                override fun onGameFavorited(game: CasinoGameViewModel, favorite: Boolean, placeholderPosition: Int?) {
                    casinoSearchViewModel.onFavoriteGame(game, favorite)
                }

                // Game info opens straight through casinoInterface, not through listener; a
                // favorite change made inside that screen is sent back to the view model for the
                // same game.
                override fun onGameInfoOpened(game: CasinoGameViewModel, analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel?) {
                    casinoInterface.displayGameInfo(
                        supportFragmentManager = parentFragmentManager,
                        context = requireContext(),
                        casinoGame = game,
                        favoriteListener = { favorite -> casinoSearchViewModel.onFavoriteGame(game, favorite) },
                        casinoGameInfoAnalyticsMetadataParcel = analyticsMetadata
                    )
                }
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // With no item animator, each rebuild caused by submitList(null) in the collectors
                // shows at once, with no change animations.
                itemAnimator = null
                adapter = searchAdapter
            }

            // Every applied filter uses one chip layout; the bind callback sets the chip label
            // from the filter's id and removes that filter by id when the chip is tapped.
            val filterBindBuilder = ViewBinder.BinderBuilder<CasinoSearchViewModel.ListItem>()
            filterBindBuilder.layoutId = R.layout.casino_category_applied_filter_item
            filterBindBuilder.bindCallback = { model, view, index ->
                view.findViewById<TextView>(R.id.tv)?.text = when (model) {
                    is CasinoSearchViewModel.ListItem.AppliedCategory -> {
                        casinoInterface.getCategoryName(model.id)
                    }
                    is CasinoSearchViewModel.ListItem.AppliedProvider -> {
                        casinoInterface.getProviderName(model.id)
                    }
                    is CasinoSearchViewModel.ListItem.AppliedType -> {
                        // A type name needs a Context, so while the fragment is detached the label
                        // is set to null.
                        context?.let { it -> casinoInterface.getTypeName(it, model.id) }
                    }
                }

                val container = view.findViewById<ConstraintLayout>(R.id.containerConstraint)
                container?.makeVisible()

                container?.setOnClickListener {
                    when (model) {
                        is CasinoSearchViewModel.ListItem.AppliedCategory -> {
                            casinoSearchViewModel.onCategoryChipRemoved(model.id)
                        }
                        is CasinoSearchViewModel.ListItem.AppliedProvider -> {
                            casinoSearchViewModel.onProviderChipRemoved(model.id)
                        }
                        is CasinoSearchViewModel.ListItem.AppliedType -> {
                            casinoSearchViewModel.onTypeChipRemoved(model.id)
                        }
                    }
                }
            }
            filterRecyclingOptions = ViewBinder(filterBindBuilder)
        }
        return binding.root
    }

    override fun onDestroyView() {
        kotlinx.coroutines.o1.d(viewLifecycleOwner.lifecycleScope.coroutineContext)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model lives in this fragment's viewModelStore, so after a configuration change
        // the existing instance is returned and the factory callback, with its excludedGames, only
        // runs on first creation.
        casinoSearchViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback<CasinoSearchViewModel.Factory> { factory ->
                factory.create(excludedGames)
            }
        )[CasinoSearchViewModel::class.java]
        addVisibilityObserver(casinoSearchViewModel)

        // Both child coroutines run in the view's lifecycleScope: they stop when the view is
        // destroyed, but keep collecting while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { SearchResultsCollectorJob(this@CasinoSearchFragment).run() }
            launch { QueryCollectorJob(this@CasinoSearchFragment).run() }
        }
        // One-off actions are collected through repeatWithLifecycle tied to STARTED, unlike the
        // two collectors above, which depend only on the view's scope.
        this.repeatWithLifecycle(Lifecycle.State.STARTED) {
            casinoSearchViewModel.actionsFlow.collect(SearchEventCollector(this@CasinoSearchFragment))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detaching the adapter, clearing its list and attaching it again throws away the existing
        // row views, so rows are bound again under the new configuration.
        recyclerView.adapter = null
        searchAdapter.submitList(null)
        recyclerView.adapter = searchAdapter
        searchBarBinding.inputContainer.run {
            // Top and bottom padding are kept as they are; only the horizontal padding is read
            // again from dimensions, which can differ per configuration.
            val bottomPadding = searchBarBinding.inputContainer.paddingBottom
            val topPadding = searchBarBinding.inputContainer.paddingTop
            val paddingStart = ResourceHelper.getDimension(R.dimen.casino__search_page_back_button_padding_start).toInt()
            val paddingRight = ResourceHelper.getDimension(R.dimen.casino__search_page_horizontal_padding).toInt()
            setPadding(paddingStart, topPadding, paddingRight, bottomPadding)
        }

        val horizontalPadding = ResourceHelper.getDimension(R.dimen.casino__search_page_horizontal_padding)
        val recyclerMinusMargin = ResourceHelper.getDimension(R.dimen.casino__search_page_recycler_padding_minus_item_spacing)

        filterFlowLayout.run {
            // The cast throws if the flow layout's parent does not give it margin params.
            // Assigning the params back makes the new margins take effect.
            val flowParams = layoutParams as ViewGroup.MarginLayoutParams
            flowParams.marginStart = horizontalPadding.toInt()
            flowParams.marginEnd = recyclerMinusMargin.toInt()
            layoutParams = flowParams
        }

    }

    fun hideLoading() {
        binding.flLoading.makeGone()
    }

    /**
     * Both branches set the same background color; only the stroke changes, emphasis while focused
     * and bold otherwise.
     */
    fun updateSearchBarStyle(isFocused: Boolean) {
        if (isFocused) {
            searchBarBinding.cvSearchBar.setStrokeColor(getColorFromView(R.attr.borderGrayEmphasis, searchBarBinding.cvSearchBar))
            searchBarBinding.cvSearchBar.setCardBackgroundColor(getColorFromView(R.attr.bgGrayPaleDefault, searchBarBinding.cvSearchBar))
        } else {
            searchBarBinding.cvSearchBar.setCardBackgroundColor(getColorFromView(R.attr.bgGrayPaleDefault, searchBarBinding.cvSearchBar))
            searchBarBinding.cvSearchBar.setStrokeColor(getColorFromView(R.attr.borderGrayBold, searchBarBinding.cvSearchBar))
        }
    }

    fun hideKeyboard() {
        // With no context the safe cast yields null and nothing is hidden, but the edit text still
        // loses focus.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        searchBarBinding.fragmentSearchEditText.clearFocus()
    }

    fun scrollToTop() {
        // Expanding the top layout without animation, together with the scroll, brings both the
        // header and the list back to the top.
        binding.fragmentHomeTopLayout.setExpanded(true, false)
        recyclerView.scrollToPosition(0)
    }

    fun hideFiltersContainer() {
        // The transition starts only when the container is actually visible, so hiding an already
        // hidden container does nothing.
        if (searchBarBinding.llFiltersContainer.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(searchBarBinding.root, androidx.transition.AutoTransition().apply { setOrdering(androidx.transition.TransitionSet.ORDERING_TOGETHER) })
            searchBarBinding.llFiltersContainer.makeGone()
        }
    }

    /**
     * Host callbacks that SearchEventCollector calls for closing the search, opening a game and
     * opening game info.
     */
    interface SearchListener {
        fun onSearchClosed()
        fun onGameClicked(game: CasinoGameViewModel)
        fun onGameInfoOpened(game: CasinoGameViewModel, parcelable: CasinoGameInfoAnalyticsMetadataParcel)
    }

    /**
     * Host navigation: SearchEventCollector uses both methods, and the filters button uses
     * onFiltersRequested directly.
     */
    interface SearchNavigator {
        fun onNavigateBack()
        fun onFiltersRequested(filters: CasinoFilters, listener: CasinoFiltersChangeListener)
    }

    companion object Factory {

        private const val EXCLUDED_GAMES_PARCEL_LIST = "EXCLUDED_GAMES_PARCEL_LIST"
        private const val SHARED_ELEMENT_TRANSITION_NAME = "SHARED_ELEMENT_TRANSITION_NAME"

        /**
         * Callbacks are set on the instance, not in the bundle. A null games list is stored as is
         * and read back as empty in onCreate.
         */
        fun newInstance(
            navigator: SearchNavigator,
            searchListener: SearchListener,
            games: ArrayList<CasinoGameViewModel>?,
            isForcedDarkTheme: Boolean,
        ): CasinoSearchFragment =
            CasinoSearchFragment().apply {
                listener = searchListener
                this.navigator = navigator
                forceDarkTheme = true
                arguments = Bundle().apply {
                    putParcelableArrayList(EXCLUDED_GAMES_PARCEL_LIST, games)
                    putString(SHARED_ELEMENT_TRANSITION_NAME, null)
                    putBoolean("force_dark_theme", isForcedDarkTheme)
                }
            }
    }
}
