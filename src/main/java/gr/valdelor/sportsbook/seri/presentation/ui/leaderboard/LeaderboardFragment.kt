/*
 * Shows a campaign's leaderboard. onCreate keeps the arguments, and onViewCreated reads the
 * campaign id and colours from them and builds the campaign-specific view model before handing
 * over to super.onViewCreated. initViews fills three Compose views, and initObservers, while the
 * fragment is resumed, turns the view model's request flows into web views, deep-link navigation
 * and dialogs. A progress view model scoped to the parent fragment supplies user data, and its
 * first ready signal slides up the modal once per view.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.betano.sportsbook.R
import common.activities.CommonActivity
import common.helpers.RewardsHelper
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.startResourceAnimation
import common.image_processing.ImageUtilsIf
import com.selrinix.scripting.deeplink.DeepLinkBridge
import gr.valdelor.sportsbook.databinding.FragmentLeaderboardBinding
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel2 as LeaderboardViewModel

class LeaderboardFragment: Hilt_LeaderboardFragment<LeaderboardViewModel, FragmentLeaderboardBinding>() {

    override val bindingInflater: (
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ) -> FragmentLeaderboardBinding = FragmentLeaderboardBinding::inflate

    @Inject
    lateinit var viewModelFactory: LeaderboardViewModel.LeaderboardViewModelAssistedFactory

    @Inject
    lateinit var defaultViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rewardsHelper: RewardsHelper

    @Inject lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var deepLinkJavascript: DeepLinkBridge

    // Created in onViewCreated once the campaign id is known
    override var viewModel: LeaderboardViewModel? = null

    /**
     * Scoped to the seri_navigation graph, so every destination in that graph shares this
     * instance; it is built with the injected default factory.
     */
    override val seriViewModel: SeriViewModel by navGraphViewModels(R.id.seri_navigation) { defaultViewModelFactory }

    /**
     * Scoped to the parent fragment, so it is shared with that parent; first access throws if this
     * fragment has no parent fragment.
     */
    val progressAndPrizesViewModel: ProgressAndPrizesViewModel by viewModels({ requireParentFragment() })

    private var fragmentArguments: Bundle? = null
    /**
     * These are plain fields, not Compose state: the banner reads them when it composes, so a
     * later change does not recompose it.
     */
    var campaignColor: String = ""
    var secondColor: String = ""
    /**
     * Guards the modal slide-up so that it runs at most once per view.
     */
    private var slideAnimationShown = false

    override fun initViews() {
        with(binding) {
            userHeaderComposeView.apply {
                // Disposes the composition when the fragment's view lifecycle is destroyed rather
                // than when the view detaches; the other two Compose views use the same strategy.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    HowPointsAreEarned(shownSeparately = true)
                }
                setOnSafeClickListener {
                    findNavController().navigate(LeaderboardFragmentDirections.howPointsEarnedDest())
                }
            }

            userDetailsComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DisplayDateBanner(campaignColor = campaignColor, secondColor = secondColor)
                }
            }

            composeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    SelectTabs(reference = "Leaderboard")
                }
            }
        }
    }

    override fun initObservers() {

        // The block restarts on each resume and is cancelled when the fragment drops below
        // RESUMED. Because viewModel is read with safe calls, a null view model makes each of
        // these collectors end at once.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                // collectLatest cancels a handler that is still running when a newer URL arrives,
                // and the web view title is left empty.
                viewModel?.pageRequestsFlow?.collectLatest { webUrl ->
                    (activity as? CommonActivity)?.openWebView("", webUrl)
                }
            }

            launch {
                viewModel?.refreshRequestsFlow?.collectLatest {
                    // seriViewModel is dismissed only after navigateTo returns. Any throwable from
                    // either call is swallowed, so the flow keeps being collected.
                    try {
                        deepLinkJavascript.navigateTo(it)
                        seriViewModel.dismiss()
                    } catch (t: Throwable) {
                        // Deep link failures are ignored
                    }
                }
            }

            launch {
                // This is a plain collect, so each value is handled in turn without cancelling the
                // previous handler.
                viewModel?.scrollRequestsFlow?.collect {
                    rewardsHelper.showInfoDialog(requireContext(), it)
                }
            }

            launch {
                viewModel?.dismissRequestsFlow?.collect {
                    AlertDialogs.showOkCancelDialog(requireContext(), "", it)
                }
            }

            launch {
                progressAndPrizesViewModel.userDataShown.collect { dataReady ->
                    if (dataReady && !slideAnimationShown) {
                        // The flag is set before the animation starts, so later true values,
                        // including one seen again after the collector restarts on resume, do not
                        // replay it.
                        slideAnimationShown = true
                        binding.constraintModal.makeVisible()
                        R.anim.slide_bottom_to_up.startResourceAnimation(binding.constraintModal)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for onViewCreated, which reads the campaign id and colours from it.
        fragmentArguments = arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val campaignId = fragmentArguments?.getString("campaignId") ?: ""
        // Both colours fall back to black when the argument is missing.
        campaignColor = fragmentArguments?.getString("campaignColor") ?: "#000000"
        secondColor = fragmentArguments?.getString("secondColor") ?: "#000000"
        // A rebuilt view starts with its modal hidden, so the slide-up must run again for it.
        slideAnimationShown = false

        // ViewModelProvider returns the instance already in this fragment's store if one exists,
        // so after a view rebuild the factory and campaignId are not used again.
        viewModel = ViewModelProvider(
            viewModelStore,
            LeaderboardViewModel.LeaderboardViewModelFactory(viewModelFactory, campaignId),
            defaultViewModelCreationExtras
        )[LeaderboardViewModel::class.java]

        // The view model is assigned before this call, so anything the call reaches finds
        // viewModel already set rather than null.
        super.onViewCreated(view, savedInstanceState)
    }

}
