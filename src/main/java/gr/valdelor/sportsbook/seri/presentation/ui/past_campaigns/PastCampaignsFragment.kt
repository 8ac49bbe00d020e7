/*
 * Shows a pull-to-refresh list of past campaigns and turns the view model's events into
 * navigation, reward pop-ups and the end of the refresh spinner. initViews builds the adapter with
 * click, tooltip and focus handlers and wires up the recycler and refresh layout. initObservers
 * then collects five view-model flows, each in its own coroutine. Navigation to the master-details
 * screen uses whatever view is held in sharedElementView at that moment for its shared-element
 * transition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.betano.sportsbook.R
import com.google.android.material.transition.platform.MaterialElevationScale
import common.helpers.AppUtils
import common.helpers.RewardsHelper
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.FragmentPastCampaignsBinding
import gr.valdelor.sportsbook.interfaces.EquivalenceCheck
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch

class PastCampaignsFragment :
    Hilt_PastCampaignsFragment<PastCampaignsViewModel, FragmentPastCampaignsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var rewardsHelper: RewardsHelper
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Lazy, so the factory is read on first use, after injection has filled viewModelFactory,
     * rather than when the fragment is constructed.
     */
    override val viewModel: PastCampaignsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PastCampaignsViewModel::class.java]
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPastCampaignsBinding =
        FragmentPastCampaignsBinding::inflate
    /**
     * Created in initViews and cleared in onDestroyView; collectors reach it through ?. so an
     * emission with no view is dropped.
     */
    private var campaignsAdapter: CampaignsAdapter<EquivalenceCheck>? = null
    /**
     * Read only when navigating to master details: its transitionName becomes both the argument
     * and the shared-element pair.
     */
    var sharedElementView: View? = null

    override fun initViews() {
        with(binding.headerToolbar.toolbar) {
            // Delegates to the activity's back dispatcher, so the toolbar arrow behaves like a
            // system back press.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            navigationIcon?.setVisible(true, true)
        }
        binding.headerToolbar.fragmentTitle.text = resources.getString(R.string.seri_past_campaigns)
        val campaignClickHandler =
            CampaignClickHandler(this)
        val rewardTooltipClickHandler =
            RewardTooltipClickHandler(this)
        // One listener shared by every item; it forwards only the focus flag, not which item
        // gained or lost it.
        val focusChangeListener = OnFocusChangeListener { _, hasFocus ->
            viewModel.onCampaignFocus(hasFocus)
        }
        campaignsAdapter = CampaignsAdapter(
            rewardsHelper,
            imageUtils,
            campaignClickHandler,
            rewardTooltipClickHandler,
            null,
            itemFocusChangeListener = focusChangeListener
        )

        binding.campaignsRecycler.apply {
            adapter = campaignsAdapter
            addOnScrollListener(ToolbarShadowScrollListener(this@PastCampaignsFragment))
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }
        binding.refreshLayout.apply {
            // A pull must travel 150 dp, converted to pixels, before a refresh starts.
            setDistanceToTriggerSync(AppUtils.dpToPx(150))
            setOnRefreshListener { viewModel.refresh() }
        }
    }

    /**
     * Each flow gets its own launch, so a collector that suspends never holds up the others.
     */
    override fun initObservers() = repeatWithLifecycle(Lifecycle.State.STARTED) {
        launch {
            viewModel.campaignsStateFlow.collect { campaigns ->
                campaignsAdapter?.submitList(campaigns)
            }
        }
        launch {
            viewModel.seriNavigationFlow.collect { campaignDetails ->
                if (campaignDetails == null) return@collect
                val directions = ActionPastCampaignsToProgressAndPrizes()
                    .setCampaignId(campaignDetails.campaignId.toString())
                findNavController().navigateInDirection(directions, null)
            }
        }
        launch {
            viewModel.otherNavigationFlow.collect { campaignDetails ->
                if (campaignDetails == null) return@collect
                val directions = ActionPastCampaignsToMasterDetails()
                    .setCampaignId(campaignDetails.campaignId.toString())
                    .setCampaignTitle(campaignDetails.name)
                    .setCampaignImage(campaignDetails.campaignPageBackgroundImage)
                    .setTransitionName(sharedElementView?.transitionName ?: "")

                // Without a shared view the extras stay null and navigation runs with no
                // shared-element transition.
                val extras = sharedElementView?.let {
                    FragmentNavigatorExtras(it to it.transitionName)
                }

                findNavController().navigateInDirection(directions, extras)
            }
        }
        launch {
            viewModel.rewardPopUpFlow.collect {rewards ->
                rewardsHelper.showRewardPopUp(requireContext(), rewards = rewards)
            }
        }
        launch {
            viewModel.refreshDismissFlow.collect {
                // The spinner stops only on this signal, not when a new list arrives.
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the list scale as it leaves for a detail screen and again when it returns.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        campaignsAdapter = null
    }

    override fun onPause() {
        // Disabled before super.onPause so no pull can start while paused; onResume turns it back
        // on after super.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
    }

}
