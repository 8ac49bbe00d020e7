/*
 * Hosts a Compose offer screen inside a fragment and connects it to a shell view model shared with
 * the host activity. The stake view model is created per fragment from the offer id in the
 * arguments. Changes in the shell's back-navigation state flow into the stake view model as
 * intents. Its one-off effects flow back out as shell commands, error toasts or a local back
 * action. Pending actions are requested again on every resume.
 */
package telnoFen.sportsbook.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SportsStakeOfferFragment : Hilt_SportsStakeOfferFragment() {
    /**
     * Assisted creation passes the "ARG_OFFER_ID" argument to the factory, and an absent id
     * becomes an empty string; requireArguments throws if the fragment has no arguments bundle at
     * all.
     */
    private val stakeViewModel: StakeOfferViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<StakeOfferViewModel.StakeOfferViewModelFactory> { factory ->
                factory.create(requireArguments().getString("ARG_OFFER_ID").orEmpty())
            }
        },
    )

    /**
     * Activity scope means the commands sent below reach the same shell instance the host activity
     * holds.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // remember keeps a single theme provider across recompositions instead of building one
            // on each pass.
            val customLocalsProvider = remember { KzLocalThemeProvider(requireContext()) }
            KzProvideLocalThemeProvider(customLocalsProvider) {
                TelnoFenSportsOfferScreen(stakeViewModel)
                val sharedState by offersShellViewModel.state.collectAsStateWithLifecycle()
                // Forwards whether the shell can navigate up to the offer screen
                LaunchedEffect(sharedState.canNavigateUp) {
                    // The effect restarts whenever canNavigateUp changes, so the view model
                    // receives the initial value and every later change.
                    stakeViewModel.onEvent(
                        SportsStakeOfferIntent.ShowBackButton(
                            canNavigateUp = sharedState.canNavigateUp,
                        ),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first, so each return to the foreground asks the view
        // model to process pending actions.
        stakeViewModel.onEvent(SportsStakeOfferIntent.ConsumePendingActions)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColorFromView(view, R.attr.bgLayout)

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow takes each effect out of the channel, so an effect handled here is
                // not replayed when collection restarts.
                stakeViewModel.effectChannel.receiveAsFlow().collect {
                    when (it) {
                        is SportsStakeOfferEffect.ToastError -> {
                            ToastPresenter.showError(context, message = resources.getString(it.messageResId))
                        }

                        is SportsStakeOfferEffect.NavigateToLogin -> {
                            offersShellViewModel.onEvent(ShellCommand.NavigateToLogin)
                        }

                        is SportsStakeOfferEffect.NavigateToUrl -> {
                            offersShellViewModel.onEvent(ShellCommand.Navigate(it.url))
                        }

                        is SportsStakeOfferEffect.Dismiss -> {
                            offersShellViewModel.onEvent(ShellCommand.Exit)
                        }

                        is SportsStakeOfferEffect.NavigateBack -> {
                            // Back is handled by the fragment itself, unlike the other navigation
                            // effects, which go through the shell.
                            finishIfNoBackStack()
                        }

                        is SportsStakeOfferEffect.OptedInSuccessfully -> {
                            // After a successful opt-in, the shell is told to refetch data for the
                            // OFFERS panel.
                            offersShellViewModel.onEvent(ShellCommand.TriggerRefetchData(PanelType.OFFERS))
                        }
                    }
                }
            }
        }
    }
}
