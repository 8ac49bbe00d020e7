/*
 * Shows a grid of casino game providers for one tab and routes a tapped provider to that
 * provider's category page. onCreate reads the tab id, onCreateView builds the grid and its
 * adapter, and onViewCreated creates a fragment-scoped view model keyed by that id and collects
 * two of its flows. The state flow switches between a pulsing skeleton header, the filled list,
 * and an error toast. The selection flow opens a providers-type category through the hosting
 * CasinoActivity, reached via activityHolder.
 */
package casino.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import casino.activities.CasinoActivity
import casino.activities.InstrumentCache
import casino.adapters.GameProvidersAdapter
import casino.decorators.GridSpacingItemDecoration
import casino.viewModels.CasinoGameProvidersViewModel

import com.betano.sportsbook.R
import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto

import common.helpers.analytics.casinoSlots.PersonalizedLobbyData
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf

import dagger.hilt.android.AndroidEntryPoint

import gr.valdelor.sportsbook.databinding.SectionListBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CasinoGameProvidersFragment : Hilt_CasinoGameProvidersFragment(), OrientationTracker {
    /**
     * Orientation tracking is delegated to one factory built with the category label, so both
     * OrientationTracker methods answer from the same configuration.
     */
    val orientationTracking = OrientationTrackingEventFactory(OrientationTrackingAnalytics.OrientationTrackingLabel.CategoryLabel())
    override fun getAnalytics(requestedOrientation: Int): OrientationTrackingAnalytics = orientationTracking.getAnalytics(requestedOrientation)
    override fun isTracked(requestedOrientation: Int): Boolean = orientationTracking.isTracked(requestedOrientation)

    lateinit var binding: SectionListBinding
    lateinit var providersAdapter: GameProvidersAdapter
    lateinit var gameProvidersViewModel: CasinoGameProvidersViewModel
    /**
     * Stays null unless assigned from outside; both collectors check it before touching the
     * activity, so without it errors only toast and selections are dropped.
     */
    var activityHolder: InstrumentCache? = null

    @Inject
    lateinit var viewModelFactory: CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Rebuilds the grid on rotation, with 4 columns in landscape and 2 otherwise, then resets
     * horizontal padding on the list and header while keeping their current top and bottom
     * padding.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> { binding.recyclerView.layoutManager = GridLayoutManager(context, 4) }
            else -> { binding.recyclerView.layoutManager = GridLayoutManager(context, 2) }
        }

        with(binding.recyclerView) {
            val bottomValue = paddingBottom
            val topValue = paddingTop
            val horizontalPadding = AppUtils.getDimension(R.dimen.casino__category_page_recycler_padding_minus_item_spacing).toInt()
            setPadding(horizontalPadding, topValue, horizontalPadding, bottomValue)
        }

        with (binding.llHeader) {
            val bottomValue = paddingBottom
            val topValue = paddingTop
            val horizontalMargin = AppUtils.getDimension(R.dimen.casino__category_page_horizontal_margin).toInt()
            setPadding(horizontalMargin, topValue, horizontalMargin, bottomValue)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenViewEvent = ScreenPage.FallbackPage("Casino Providers Page")
        // Falls back to -1 only when there is no arguments bundle; a bundle without "tabId" yields
        // 0 from getInt.
        layoutId = arguments?.getInt("tabId") ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_casino_game_providers, null, false)
        binding = SectionListBinding.bind(view)
        // The adapter is created once per view and filled later from the success state; clicks go
        // to a GameProviderClickHandler bound to this fragment.
        providersAdapter = GameProvidersAdapter(imageUtils, pageHelper, GameProvidersAdapter.AdapterType.GRID, true)
        providersAdapter.clickListener = GameProviderClickHandler(this)
        with(binding.recyclerView) {
            // Initial column count follows the current orientation, matching the 2/4 split used in
            // onConfigurationChanged.
            layoutManager = GridLayoutManager(
                context,
                if (AppUtils.isPortrait()) 2 else 4
            )
            // No item animator, so replacing the whole provider list does not animate each change.
            itemAnimator = null
            val itemVerticalSpacing =  resources.getDimensionPixelSize(R.dimen.casino__category_page_grid_item_vertical_spacing)
            val itemHorizontalSpacing =  resources.getDimensionPixelSize(R.dimen.casino__category_page_grid_item_horizontal_spacing)
            // The spacing decoration is added only here; onConfigurationChanged swaps the layout
            // manager but never adds a second decoration.
            addItemDecoration(GridSpacingItemDecoration(itemVerticalSpacing, itemHorizontalSpacing, true))
            adapter = providersAdapter
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sectionHeader.root.makeVisible()
        binding.sectionHeader.cvFiltersSkeleton.makeGone()

        // Use the delegate factory to create the ViewModel with the tab id
        val viewModelFactory = CasinoGameProvidersViewModel.ProviderViewModelFactory(viewModelFactory, layoutId)
        // Scoped to the fragment, so the same view model and its state survive a recreated view.
        gameProvidersViewModel = ViewModelProvider(this, viewModelFactory)[CasinoGameProvidersViewModel::class.java]

        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed; the two inner launches let both never-ending collects run side by side.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                gameProvidersViewModel.providersStateFlow.collect { state ->
                    when (state) {
                        is CasinoGameProvidersViewModel.ProviderState.LoadingState -> {
                            // While loading, the real header is hidden and the section header
                            // pulses as a skeleton.
                            binding.llHeader.makeGone()
                            binding.sectionHeader.root.startPulsating()
                            binding.sectionHeader.root.makeVisible()
                        }

                        is CasinoGameProvidersViewModel.ProviderState.SuccessState -> {
                            val data = state.data
                            binding.sectionHeader.root.stopPulsating()
                            binding.sectionHeader.root.makeGone()
                            binding.llHeader.makeVisible()
                            binding.heading.text = data.safeTitle
                            // The count picks the plural form and also fills the number, e.g. 12
                            // providers gives the plural form showing 12.
                            binding.subtitle.text = resources.getQuantityString(
                                R.plurals.casino___num_of_providers,
                                data.safeProviders.size,
                                data.safeProviders.size
                            )

                            // Turning the skeleton off before the notify means the refresh draws
                            // real items.
                            providersAdapter.showSkeleton = false
                            // The adapter's list is cleared and refilled in place before being
                            // told it changed.
                            providersAdapter.providers.clear()
                            providersAdapter.providers.addAll(data.safeProviders)
                            providersAdapter.notifyProvidersChanged(null)
                        }

                        is CasinoGameProvidersViewModel.ProviderState.ErrorState -> {
                            toaster.showMessage(getString(R.string.generic___error))
                            // The cast requires the holder's registry to be a CasinoActivity; with
                            // no holder only the toast is shown.
                            this@CasinoGameProvidersFragment.activityHolder?.let { holder ->
                                (holder.registry as CasinoActivity).getPageController().updateState(false, false)
                            }
                        }
                    }
                }
            }

            launch {
                // Each emitted provider opens a new category page on the activity's currently
                // selected tab.
                gameProvidersViewModel.providerSelectionEventsFlow.collect { provider ->
                    val holder = this@CasinoGameProvidersFragment.activityHolder ?: return@collect
                    val activity = holder.registry as CasinoActivity
                    activity.openCategory(
                        CasinoActivity.getSelectedTabIndex(activity),
                        CategoryDto(_slug = provider.slug, _categoryType = CasinoCategoryType.PROVIDERS.value).toCasinoCategoryWithJackpot(emptyList()),
                        holder.instruments as PersonalizedLobbyData
                    )
                }
            }
        }
    }
}
