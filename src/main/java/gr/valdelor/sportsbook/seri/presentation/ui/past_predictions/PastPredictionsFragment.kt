/*
 * Shows a campaign's past predictions as two tabs over a ViewPager, with pull-to-refresh, backed
 * by a view model built for the campaign id from the navigation arguments. onViewCreated must
 * create that view model before handing off to the base class, because initViews and initObservers
 * read it. initViews sets up the toolbar, the tabs, the pager adapter and the refresh listener,
 * passing the fragment itself to each listener. initObservers collects the view model's UI state
 * while the view is started and turns each state into adapter lists and loader or spinner
 * visibility.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentPastPredictionsBinding
import gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions.PastPredictionsAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.seri.utils.ZoomOutPageTransformer
import javax.inject.Inject

@AndroidEntryPoint
class PastPredictionsFragment :
    SeriBaseFragment<SeriAbstractViewModel, FragmentPastPredictionsBinding>() {

    /**
     * Supplies campaignId, used for the view model and for detail navigation, and campaignImage,
     * used for the background.
     */
    private val navArgs: PastPredictionsFragmentArgs by navArgs()

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var dateFormatHelper: RelativeDateFormatter

    @Inject
    lateinit var viewModelFactory: PastPredictionsViewModel.PastPredictionsAssistedFactory

    /**
     * Stays null until onViewCreated assigns it, and the viewModel override returns it to the base
     * class.
     */
    private var pastPredictionsViewModel: PastPredictionsViewModel? = null
    /**
     * Outer pager adapter; it also exposes the inner adapters for the "my" and "all events" lists,
     * which some states update on their own.
     */
    private var adapter: PastPredictionsAdapter? = null

    override val viewModel: SeriAbstractViewModel?
        get() = pastPredictionsViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPastPredictionsBinding =
        FragmentPastPredictionsBinding::inflate

    override fun initViews() {
        imageUtils.loadWithOptions(requireContext(), binding.backgroundImage,
            ImageUtilsInput.Builder(navArgs.campaignImage).apply {
                setTransition(ImageUtilsIf.Transition.CROSS_FADE)
            }.build()
        )
        binding.headerToolbar.toolbar.apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            navigationIcon?.setVisible(true, true)
        }
        binding.headerToolbar.fragmentTitle.text = getString(R.string.past_predictions_label)
        // Tabs are added in this order, so "my predictions" is the first tab and "all events" the
        // second.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.seri_my_predictions)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.seri_all_events_predictions)))

        binding.tabLayout.setSelectedTabIndicatorColor(
            MaterialColors.getColor(binding.tabLayout, R.attr.bgPrimaryMedium)
        )
        binding.tabsCard.setCardBackgroundColor(
            MaterialColors.getColor(
                binding.tabLayout,
                R.attr.borderPrimarySubtle
            )
        )

        // A prediction click opens its details using the item's uid plus the campaign id from
        // navArgs; a leaderboard click only forwards the entry uid to the view model.
        adapter = PastPredictionsAdapter(
            imageUtils = imageUtils,
            dateFormatHelper = dateFormatHelper,
            onPastPredictionClick = { predictionExpandableItem ->
                val action = PastPredictionsFragmentDirections.actionPastPredictionsFragmentToPredictionDetailsFragment(
                    predictionUID = predictionExpandableItem.uid,
                    campaignId = navArgs.campaignId
                )
                findNavController().navigate(
                    action
                )
            },
            onLeaderboardClick = { leaderboardEntryUid ->
                pastPredictionsViewModel?.getLeaderboardEntryUid(leaderboardEntryUid)
            }
        )

        binding.viewPager.adapter = adapter

        binding.viewPager.setPageTransformer(ZoomOutPageTransformer())

        binding.tabLayout.addOnTabSelectedListener(PastPredictionsTabListener(this))

        binding.viewPager.registerOnPageChangeCallback(
            PastPredictionsPageChangeCallback(
                this
            )
        )

        binding.innerRefresh.apply {
            // The 150 dp pull distance is converted to pixels, so the user has to pull farther
            // than usual before a refresh starts.
            distanceToTriggerSync = AppUtils.dpToPx(150)
            setOnRefreshListener(PastPredictionsRefreshListener(this@PastPredictionsFragment))
            // Starts idle; from then on the Loading, Success and Error states decide whether the
            // spinner shows.
            isRefreshing = false
        }
    }

    override fun initObservers() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // If the view model or its flow is null, this start of the lifecycle collects nothing
            // and returns.
            val viewModel = pastPredictionsViewModel ?: return@repeatWithLifecycle
            val stateFlow = viewModel.uiStateFlow ?: return@repeatWithLifecycle
            stateFlow.collect { state ->
                when (state) {
                    is PastPredictionsState.Loading -> {

                        // The first load covers the screen with the full loader and hides the
                        // tabs; later loads show only the pull-to-refresh spinner, so the lists
                        // already shown stay visible.
                        if (state.isFirstLoading) {
                            binding.innerRefresh.isRefreshing = false
                            binding.loader.flLoadingFull.makeVisible()
                            binding.tabsCard.makeGone()
                        } else {
                            binding.innerRefresh.isRefreshing = true
                            binding.loader.flLoadingFull.makeGone()
                        }
                    }

                    is PastPredictionsState.Success -> {
                        // toList gives the adapter a new list instead of the state's own
                        // collection.
                        adapter?.submitList(state.data.toList())
                        binding.loader.flLoadingFull.makeGone()
                        binding.innerRefresh.isRefreshing = false
                        // Both Success and Refresh enable pull-to-refresh and show the tabs, so
                        // the screen becomes interactive once data arrives.
                        binding.innerRefresh.isEnabled = true
                        binding.tabsCard.makeVisible()
                    }

                    is PastPredictionsState.Error -> {
                        // Error only stops the loaders; the lists and tab visibility stay as they
                        // were.
                        binding.innerRefresh.isRefreshing = false
                        binding.loader.flLoadingFull.makeGone()
                    }

                    is PastPredictionsState.UpdateMyPastPredictions -> {
                        // Replaces only the "my predictions" inner list, leaving the pager list
                        // and the other tab unchanged.
                        adapter?.myPastPredictionsAdapter?.submitList(state.data)
                    }

                    is PastPredictionsState.UpdateAllPastPredictions -> {
                        adapter?.allPastPredictionsAdapter?.submitList(state.data)
                    }

                    is PastPredictionsState.Refresh -> {
                        // Refresh replaces the pager list and both inner lists together, then
                        // resets the loaders in the same way as Success.
                        adapter?.submitList(state.data)
                        adapter?.myPastPredictionsAdapter?.submitList(state.myPastPredictions)
                        adapter?.allPastPredictionsAdapter?.submitList(state.allPastPredictions)
                        binding.loader.flLoadingFull.makeGone()
                        binding.innerRefresh.isRefreshing = false
                        binding.innerRefresh.isEnabled = true
                        binding.tabsCard.makeVisible()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model has to exist before the base class sets up views and observers
        val defaultViewModelFactory =
            PastPredictionsViewModel.Factory(viewModelFactory, navArgs.campaignId)
        // The provider is scoped to this fragment, so an existing instance is reused and the
        // factory's campaign id takes effect only the first time.
        pastPredictionsViewModel =
            ViewModelProvider(
                this, defaultViewModelFactory
            )[PastPredictionsViewModel::class.java]
        // Called last so that initViews and initObservers, run from the base class, already see
        // the view model.
        super.onViewCreated(view, savedInstanceState)
    }
}
