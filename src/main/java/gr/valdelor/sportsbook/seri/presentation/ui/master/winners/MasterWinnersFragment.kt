/*
 * Shows a campaign's winners as a Compose list inside a view-based fragment that also has a
 * toolbar and a background image. onCreate works out the campaign id and builds the view model
 * through an assisted factory. initViews wires the toolbar's back button and the Compose content.
 * initObservers copies the view model's image and title flows into the views. Both of these read
 * viewModel, which only onCreate assigns.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import common.helpers.RewardsHelper
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentMasterWinnersBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasterWinnersFragment :
    BaseMviFragment<MasterWinnersViewModel, FragmentMasterWinnersBinding>() {

    /**
     * The injected assisted factory is wrapped in onCreate together with the campaign values that
     * injection cannot supply.
     */
    @Inject
    lateinit var viewModelFactory: MasterWinnersViewModel.MasterWinnersAssistedFactory

    override lateinit var viewModel: MasterWinnersViewModel

    @Inject
    lateinit var rewardsHelper: RewardsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * This is lateinit so that isInitialized can tell whether the raw argument supplied a value.
     */
    private lateinit var campaignId: String
    private val navArgs by navArgs<MasterWinnersFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterWinnersBinding =
        FragmentMasterWinnersBinding::inflate

    override fun initViews() {
        with(binding.headerToolbar.toolbar) {
            setNavigationOnClickListener {
                backPressed()
            }
            navigationIcon?.setVisible(true, true)
        }
        setUpComposeView()
    }

    private fun setUpComposeView() {
        with(binding.composeView) {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Remembering the state and scope keeps the scroll position across recompositions
                // and ties the scroll-to-top coroutine to the composition.
                val listState = rememberLazyListState()
                val coroutineScope = rememberCoroutineScope()
                MasterWinnersScreen(
                    viewModel = viewModel,
                    rewardsHelper = rewardsHelper,
                    listState = listState,
                    onScrollToTop = {
                        // Jump the list back to its first item
                        coroutineScope.launch { listState.scrollToItem(0, 0) }
                    }
                )
            }
        }
    }

    override fun initObservers() {
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The raw "campaign_id" argument is checked first, and the nav-args value is used only
        // when that key is missing or null.
        arguments?.getString("campaign_id")?.let { campaignId = it }
        if (!::campaignId.isInitialized) {
            campaignId = navArgs.campaignId
        }

        // The campaign image always comes from nav args, whichever source supplied the id.
        val viewModelFactory = MasterWinnersViewModel.MasterWinnersViewModelFactory(
            assistedFactory = viewModelFactory,
            campaignId = campaignId,
            campaignImage = navArgs.campaignImage
        )

        val viewModelProvider = ViewModelProvider(
            owner = this,
            factory = viewModelFactory
        )

        // Because the fragment is the owner, a later request for this key returns the stored view
        // model and does not create a new one.
        viewModel = viewModelProvider[MasterWinnersViewModel::class.java]
    }

    private fun observeViewModel() {
        // Each collect suspends indefinitely, so each flow gets its own launch; otherwise the
        // title would never be collected.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            collectBackgroundImage()
            collectFragmentTitle()
        }
    }

    private fun CoroutineScope.collectBackgroundImage() {
        launch {
            // Every emitted alias reloads the background with a cross-fade, replacing the previous
            // image.
            viewModel.screenImageAlias.collect {
                imageUtils.loadWithOptions(
                    context = requireContext(),
                    imageView = binding.backgroundImage,
                    imageUtilsInput = ImageUtilsInput.Builder(it)
                        .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                        .build()
                )
            }
        }
    }

    private fun CoroutineScope.collectFragmentTitle() {
        launch {
            viewModel.screenTitleAlias.collect {
                binding.headerToolbar.fragmentTitle.text = it
            }
        }
    }
}
