/*
 * Shows the campaigns list with pull-to-refresh. It forwards the list adapter's callbacks to a
 * fragment-scoped CampaignsViewModel and turns that model's events into list updates, dialogs,
 * navigation and deep links, passing some results on to a SeriViewModel shared across the
 * navigation graph. initViews builds the toolbar, adapter and refresh layout, and initObservers
 * then subscribes to the events. Each onResume loads the list again, and onPause stops
 * pull-to-refresh until the next resume.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.betano.sportsbook.R
import com.google.android.material.transition.platform.MaterialElevationScale
import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.helpers.AppUtils
import common.helpers.RewardsHelper
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.FragmentCampaignsBinding
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.interfaces.EquivalenceCheck
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import javax.inject.Inject

class CampaignsFragment :
    Hilt_CampaignsFragment<CampaignsViewModel, FragmentCampaignsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rewardsHelper: RewardsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var pushNotificationHelper: PushNotificationManager

    @Inject
    lateinit var deepLinkBridge: DeepLinkBridge

    /**
     * Created in initViews and cleared in onDestroyView, so every observer reaches it through a
     * safe call and does nothing once the view is gone.
     */
    private var adapter: CampaignsAdapter<EquivalenceCheck>? = null
    private var overlayView: View? = null

    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentCampaignsBinding = FragmentCampaignsBinding::inflate

    /**
     * Scoped to the seri_navigation graph, so other fragments in that graph get the same instance;
     * it is built with the injected factory.
     */
    override val seriViewModel by navGraphViewModels<SeriViewModel>(R.id.seri_navigation) { viewModelFactory }
    /**
     * Scoped to this fragment and created lazily the first time any member reads it.
     */
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[CampaignsViewModel::class.java] }

    override fun initViews() {
        binding.headerToolbar.toolbar.apply {
            setNavigationOnClickListener {
                // The toolbar's navigation icon fires the HomeNavBar deep link instead of popping
                // the back stack.
                deepLinkBridge.triggerDeepLink(DeepLink.HomeNavBar)
            }
            navigationIcon?.let {
                it.setVisible(true, true)
            }
        }

        binding.headerToolbar.fragmentTitle.text = getString(R.string.seri_naming)
        // Screen readers get a fuller description than the visible title.
        binding.headerToolbar.fragmentTitle.contentDescription =
            getString(R.string.Campaigns___Tournaments)
        binding.headerToolbar.fragmentTitle.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.headerToolbar.menuButton.setOnSafeClickListener {
            it.disableDoubleClick()
            openDrawer()
        }
        binding.headerToolbar.menuButton.contentDescription =
            getString(R.string.Campaigns___Seri_Button)
        binding.headerToolbar.fragmentTitle.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // Each lambda hands a row action to the view model: opening details, claiming, the
        // notification opt-in, and opting in or out. The view passed to onOptInClick is ignored.
        adapter = CampaignsAdapter(
            rewardsHelper,
            imageUtils,
            { id -> viewModel.navToDetails(id) },
            { id -> viewModel.claimCampaign(id) },
            { campaignId, campaignName -> viewModel.onOptInNotificationClicked(campaignId, campaignName) },
            onOptInClick = { view: View, id: String, isAdd: Boolean ->
                viewModel.optInCampaign(
                    id,
                    isAdd
                )
            },
            pushNotificationHelper = pushNotificationHelper
        )
        binding.campaignsRecycler.adapter = adapter
        // With no item animator, list and loading updates redraw rows without change animations.
        binding.campaignsRecycler.itemAnimator = null
        binding.campaignsRecycler.addOnScrollListener(ToolbarShadowScrollListener(this))

        binding.innerRefreshLayout.apply {
            // The user must pull 150 dp, converted to pixels, before a refresh starts.
            setDistanceToTriggerSync(AppUtils.dpToPx(150))
            setOnRefreshListener {
                // A manual pull passes true, while onResume passes false.
                viewModel.getCampaignsList(true)
            }
        }
    }

    override fun initObservers() {
        viewModel.campaignsLiveData.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // An error only clears the adapter's loading state; the refresh spinner stops only
            // when loadingEvent sends false.
            adapter?.setLoading(false)
        }

        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            adapter?.setLoading(it)
            with(binding.innerRefreshLayout) {
                // A true value never starts the spinner, because only the user's pull does that.
                if (!it) isRefreshing = false
            }
        }

        viewModel.rescheduleEvent.observe(viewLifecycleOwner) { campaignId ->
            adapter?.rescheduleUpdate(campaignId)
        }

        viewModel.openCampaignEvent.observe(viewLifecycleOwner) {
            // Any exception from navigate is dropped, so a route the current destination cannot
            // take leaves the screen unchanged.
            runCatching { findNavController().navigate(it) }
        }

        viewModel.claimCampaignEvent.observe(viewLifecycleOwner) { campaign ->
            adapter?.let {
                // When the dialog is confirmed, the view model opts the campaign out and the
                // adapter's own copy is updated to match.
                showPassCampaignDialog(childFragmentManager, rewardsHelper, campaign) {
                    viewModel.optInCampaign(campaign.id, false)
                    it.optOutCampaign(campaign)
                }
            }
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            viewModel.getCampaignsList(true)
        }

        viewModel.termsArticleData.observe(viewLifecycleOwner) {
            with(binding) {
                termsTitle.text = it.first?.title
                termsTitle.visible(true)
                // Setting the view visible and then invisible on null keeps its layout space while
                // showing nothing.
                if (it.first?.title == null) termsTitle.invisible(true)
                termsAndConditions.text = it.second
                termsAndConditions.visible(true)
                if (it.second == null) termsAndConditions.invisible(true)
            }
        }

        viewModel.urlEvent.observe(viewLifecycleOwner) { url ->
            deepLinkBridge.triggerDeepLinkString(url)
        }

        viewModel.selectedCampaignEvent.observe(viewLifecycleOwner) {
            seriViewModel.changeSelectedCampaignId(it)
        }

        viewModel.campaignsListEvent.observe(viewLifecycleOwner) { campaigns ->
            seriViewModel.updateCampaignsList(campaigns)
        }

        viewModel.navigation.observe(viewLifecycleOwner) { dir ->
            dir.navigate()
        }

        // launchWhenStarted pauses collection while the view is below STARTED. Each value from the
        // shared flow is copied into viewModel.hasLoaded.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            seriViewModel.notificationsUpdatesFlow.collect { dataSet ->
                viewModel.hasLoaded = dataSet
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the elevation-scale transitions are already in place when navigation
        // leaves this screen or returns to it.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the adapter is released with the view.
        adapter = null
    }

    override fun onPause() {
        binding.innerRefreshLayout.isEnabled = false
        // A pending refresh job is cancelled while paused, and pulling is blocked until onResume
        // enables it again.
        viewModel.refreshJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.innerRefreshLayout.isEnabled = true
        // Cancelling first means the load started on the next line is the only refresh job left
        // running.
        viewModel.refreshJob?.cancel()
        viewModel.getCampaignsList(false)
    }

    /**
     * Both getters return the same instances the fragment uses itself.
     */
    override fun getSharedViewModel(): SeriViewModel {
        return seriViewModel
    }

    override fun getCampaignsViewModel(): CampaignsViewModel {
        return viewModel
    }

}
