/*
 * Shows one campaign's page: a list of prediction and event items, streak stats, a prediction
 * panel, a guest sign-in view and pull-to-refresh. onCreate resolves the campaign id and an
 * optional starting tab, then builds a CampaignPageViewModel for that id. initViews builds the
 * adapter and wires its clicks back into the view model. initObservers pushes view model LiveData
 * into views, dialogs and navigation. Login requests go through the graph-scoped SeriViewModel
 * with the campaign id and tab, and onResume/onPause start and stop the view model's refreshing.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.navGraphViewModels
import com.betano.sportsbook.R
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.DisplayHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.models.SeriRedirectionParcel
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.seri.presentation.adapters.page.CampaignPageAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CampaignPageFragment : Hilt_CampaignPageFragment<CampaignPageViewModel, FragmentCampaignPageBinding>() {

    /**
     * Passed with campaignId into CampaignPageViewModel.Factory in onCreate, so the view model is
     * built for one campaign.
     */
    @Inject
    lateinit var viewModelFactory: CampaignPageViewModel.AssistedFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var dateFormatHelper: RelativeDateFormatter

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> FragmentCampaignPageBinding =
        FragmentCampaignPageBinding::inflate
    /**
     * Scoped to the seri_navigation graph, so fragments in that graph share one instance while the
     * graph stays on the back stack; the injected factory is only read on first access.
     */
    override val seriViewModel: SeriViewModel by navGraphViewModels(R.id.seri_navigation) { viewModelProviderFactory }
    /**
     * Assigned by hand in onCreate rather than by a delegate, because creation needs campaignId to
     * be resolved first.
     */
    override lateinit var viewModel: CampaignPageViewModel

    private val campaignArgs by navArgs<CampaignPageFragmentArgs>()
    /**
     * A "campaign_id" string in the arguments bundle wins; otherwise the nav arg is used.
     */
    lateinit var campaignId: String
    /**
     * "2" asks initObservers to switch tab; it is blanked once used, so later login requests carry
     * an empty tab.
     */
    private var campaignTab: String = ""
    private var isInitialized = false

    /**
     * initObservers calls submitList on this, so it must be built in initViews before
     * predictionItems emits.
     */
    lateinit var adapter: CampaignPageAdapter<RecyclerItemDiff>

    override fun initObservers() {
        viewModel.isProgressBarVisibleLD.observe(viewLifecycleOwner) {
            setLoaderVisible(it)
        }

        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) { item ->
            binding.campaignRecycler.scrollToPosition(item)
        }

        viewModel.answerEvent.observe(viewLifecycleOwner) { predictionItem ->
            val msg = CampaignPageHelper.getPredictionAnswerMessage(predictionItem = predictionItem, context = requireContext())
            CampaignPageHelper.showSnackBar(requireView(), msg)
        }

        viewModel.showSignInButtonEvent.observe(viewLifecycleOwner) { show ->
            binding.guestViewComp.isVisible = show
        }

        viewModel.toastEvent.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        viewModel.backNavigationEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.showForm2014EventFeeObserver.observe(viewLifecycleOwner) {
            CampaignPageHelper.showForm2014EventFeeDialog(requireContext())
        }

        viewModel.showPredictionNotEligibleObserver.observe(viewLifecycleOwner) {
            CampaignPageHelper.showPredictionsNotEligibleDialog(requireContext())
        }

        // submitList diffs the new list against the current one on the adapter's side.
        viewModel.predictionItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        // The helper gets the three prediction views and the switchTab LiveData itself, not just
        // its value, together with the state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            CampaignPageHelper.processCampaignPageState(
                fragmentState = state,
                lockedPrediction = binding.lockedPrediction,
                openPrediction = binding.openPrediction,
                resultPrediction = binding.resultPrediction,
                predictionLayout = binding.predictionLayout,
                context = requireContext(),
                switchTab = viewModel.switchTab,
            )
        }

        viewModel.statsItems.observe(viewLifecycleOwner) { items ->
            CampaignPageHelper.bindStreaks(items, binding.currentStreak, binding.maxStreak)
        }

        viewModel.campaignTitle.observe(viewLifecycleOwner) { title ->
            binding.headerToolbar.fragmentTitle.text = title
        }

        viewModel.showLeaderboardEvent.observe(viewLifecycleOwner) { show ->
            binding.leaderboardButton.root.isVisible = show
        }

        // Any change of tab, true or false, resets the list to its first item.
        viewModel.switchTab.observe(viewLifecycleOwner) {
            binding.campaignRecycler.scrollToPosition(0)
        }

        // Collected for the whole view lifetime and cancelled when the view is destroyed, unlike
        // the STARTED-bound collection below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginEventFlow.collect {
                navigateToLogin()
            }
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            seriViewModel.redirectionChannel.receiveAsFlow().collect {
            }
        }

        // Open the requested tab only once
        if (campaignTab == "2") {
            // Cleared before switching, so rebuilding the view inside the same fragment instance
            // does not switch again; a new instance reads "2" again from its arguments in
            // onCreate.
            campaignTab = ""
            // Triggers the switchTab observer above, which scrolls the list to position 0.
            viewModel.switchTab.value = true
        }
    }

    override fun initViews() {

        loadBackgroundImage(imageUrl = campaignArgs.campaignImage)

        binding.headerToolbar.toolbar.apply {
            setNavigationOnClickListener {
                // The view model decides what back from the toolbar does, instead of the fragment
                // popping directly.
                viewModel.homeNavigationListener()
            }
            navigationIcon?.setVisible(true, true)
        }

        binding.headerToolbar.fragmentTitle.text = campaignArgs.campaignTitle

        binding.guestViewComp.apply {
            // Disposes the composition with the view tree's lifecycle, so it lives exactly as long
            // as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                CampaignGuestView(onLoginClick = { navigateToLogin() })
            }
        }

        // Item clicks and answers are forwarded to the view model; a login tap takes the same path
        // as the guest view.
        adapter = CampaignPageAdapter(
            imageUtils = imageUtils,
            dateFormatHelper = dateFormatHelper,
            eventItemClickCallback = { viewModel.onEventItemClick(it) },
            predictionAnswerClickCallback = { viewModel.onAnswerClick(it) },
            loginClickAction = { navigateToLogin() },
        )

        binding.campaignRecycler.adapter = adapter
        binding.campaignRecycler.adapter = binding.campaignRecycler.adapter
        binding.campaignRecycler.addOnScrollListener(ToolbarShadowScrollListener(this))
        (binding.campaignRecycler.itemAnimator as? androidx.recyclerview.widget.e0)?.g = false

        // The user must pull 150 dp before a refresh fires.
        binding.secondaryRefresh.setDistanceToTriggerSync(DisplayHelper.dpToPx(150))
        binding.secondaryRefresh.setOnRefreshListener {
            viewModel.refreshContent()
        }

        // The prediction panel overlays the list, so the list's bottom padding tracks the panel's
        // height plus 16 dp; for example, a panel 200 px tall gets 232 px if dpToPx(16) is 32.
        // When the panel is not visible, the padding is left as it was.
        binding.predictionLayout.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if (v.visibility == View.VISIBLE) {
                binding.campaignRecycler.updatePadding(
                    bottom = v.measuredHeight + DisplayHelper.dpToPx(16),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-element entry animates as a 500 ms container transform along an arc.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            pathMotion = MaterialArcMotion()
        }

        arguments?.apply {
            getString("campaign_id")?.let { campaignId = it }
            getString("campaign_tab")?.let { campaignTab = it }
        }

        // Falls back to the nav arg when the bundle had no "campaign_id".
        if (!::campaignId.isInitialized) {
            campaignId = campaignArgs.campaignId
        }
        // Scoped to this fragment; on recreation the stored instance is returned and the factory
        // is not used, so a changed id would not reach it.
        viewModel = ViewModelProvider(
            this,
            CampaignPageViewModel.Factory(viewModelFactory, campaignId),
        )[CampaignPageViewModel::class.java]
    }

    /**
     * A null URL is passed straight to the image builder; loading cross-fades into
     * backgroundImage.
     */
    private fun loadBackgroundImage(imageUrl: String?) {
        val imgOptions = ImageUtilsInput.Builder(imageUrl)
            .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
            .build()
        imageUtils.loadWithOptions(requireContext(), binding.backgroundImage, imgOptions)
    }

    fun navigateToLogin() {
        // The shared view model carries the id and current tab, which lets the page be reopened on
        // the same campaign and tab.
        seriViewModel.requestLogin(SeriRedirectionParcel(campaignId, campaignTab))
    }

    fun setLoaderVisible(visible: Boolean) {
        if (!visible) {
            binding.loader.root.makeGone()
        } else {
            binding.loader.root.makeVisible()
        }
    }

    /**
     * Pull-to-refresh is disabled and refreshing stops before the superclass pause runs.
     */
    override fun onPause() {
        binding.secondaryRefresh.isEnabled = false
        viewModel.stopRefreshing()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled here in mirror of onPause, so refreshing runs only while the fragment is
        // resumed.
        binding.secondaryRefresh.isEnabled = true
        viewModel.startRefreshing()
    }
}
