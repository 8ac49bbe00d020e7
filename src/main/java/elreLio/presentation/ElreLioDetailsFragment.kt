/*
 * Hosts the reward details screen as a Compose view and renders state from two sources: this
 * fragment's ElreLioDetailsViewModel and the activity-wide OffersShellViewModel. User actions
 * inside RewardDetails flow back through viewModel.onEvent. The view model answers with one-off
 * effects on effectChannel. These are collected in a coroutine started under
 * repeatWithLifecycle(STARTED). Each effect becomes a shell command, local back navigation, a data
 * refresh or an error toast.
 */
package elreLio.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import elreLio.presentation.components.RewardDetails
import elreLio.presentation.viewmodel.ElreLioDetailsViewModel
import elreLio.presentation.viewmodel.ElreLioDetailsEvent

@AndroidEntryPoint
class ElreLioDetailsFragment : Hilt_ElreLioDetailsFragment() {

    /**
     * Fragment-scoped, so its state and effect channel last only as long as this fragment.
     */
    private val viewModel: ElreLioDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so Navigate and Exit commands reach the same shell instance, and
     * canNavigateUp comes from it, for everything in the activity.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    /**
     * Hilt sets this when the fragment attaches, before onCreateView hands it to RewardDetails;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activeRewardsDetailsResolver: RewardDetailsRouter

    /**
     * Returns a bare ComposeView with no XML layout, so all UI comes from setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Both states are read with collectAsStateWithLifecycle, which pauses collection below
            // STARTED; every new value recomposes RewardDetails with fresh arguments.
            val state by viewModel.stateFlow.collectAsStateWithLifecycle()
            val offersShellState by offersShellViewModel.stateFlow.collectAsStateWithLifecycle()
            RewardDetails(
                state.data,
                state.isError,
                state.isLoading,
                state.isExpanded,
                activeRewardsDetailsResolver,
                offersShellState.canNavigateUp,
                viewModel::onEvent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow hands each effect to one collector and removes it from the
                // channel, so a restarted collection never replays an effect already handled.
                viewModel.effectChannel.receiveAsFlow().collect { effect ->
                    when (effect) {
                        is ElreLioDetailsEvent.NavigateToUrl -> {
                            // URL navigation is delegated to the shell view model rather than
                            // performed by this fragment.
                            offersShellViewModel.onEvent(ShellCommand.Navigate(effect.url))
                        }

                        is ElreLioDetailsEvent.DismissOffersShell -> {
                            offersShellViewModel.onEvent(ShellCommand.Exit)
                        }

                        is ElreLioDetailsEvent.NavigateBackInOffersShell -> {
                            // Unlike the two shell branches above, going back is resolved locally
                            // by this fragment.
                            finishIfNoBackStack()
                        }

                        is ElreLioDetailsEvent.MarkerEvent -> refreshData()
                        is ElreLioDetailsEvent.ShowCashClaimError -> {
                            // context may be null if the fragment is detached; getString needs an
                            // attached fragment, and 4 is passed unchanged.
                            ToastPresenter.showError(
                                context,
                                4,
                                getString(R.string.my_active_rewards_details___cash_reward_error_toast)
                            )
                        }
                    }
                }
            }
        }
    }
}
