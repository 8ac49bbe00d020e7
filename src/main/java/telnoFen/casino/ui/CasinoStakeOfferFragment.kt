/*
 * Hosts the casino game entry point widget inside a Compose view and connects it to
 * CasinoStakeOfferViewModel and the activity-wide OffersShellViewModel. Lifecycle callbacks and
 * changes to the shell's shared data go to the view model as actions. One-shot effects from the
 * view model are collected while the fragment is started. Each effect becomes a toast, a login, a
 * shell command or a call on the widget's holder fragment. The binding field links the composition
 * to the effect handler, so effects that target the widget do nothing until the holder has been
 * inflated.
 */
package telnoFen.casino.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.betano.sportsbook.R
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import casino.fragments.GameEntryPointFragmentHolder
import casino.viewModels.GameEntryPointViewModel
import common.viewmodels.offersShell.OffersShellState
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import telnoFen.common.domain.model.StakeOfferProgressState

/**
 * Casino Stake & Get fragment.
 *
 * Shows the Stake & Get offer entry point and forwards the events of
 * [CasinoStakeOfferViewModel] to the entry point widget and to [OffersShellViewModel].
 */
@AndroidEntryPoint
class CasinoStakeOfferFragment : Hilt_CasinoStakeOfferFragment() {

    /**
     * Built through a Hilt assisted factory that receives the fragment arguments, so each fragment
     * instance gets its own view model configured from its arguments.
     */
    private val viewModel: CasinoStakeOfferViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CasinoStakeOfferViewModel.ViewModelFactory> { factory ->
                factory.create(arguments)
            }
        }
    )
    /**
     * Activity-scoped, so its state and commands are shared with the other screens of the offers
     * shell in the same activity.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    /**
     * Assigned in the AndroidViewBinding update block and read by the effect handler. It is null
     * before the first composition, and effects that need it are skipped while it is null.
     */
    private var binding: GameEntryPointFragmentHolder? = null

    /**
     * This is paired with onBecomeHidden, so the view model can track whether the fragment is
     * currently visible.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        viewModel.onAction(CasinoStakeOfferAction.Shown)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        viewModel.onAction(CasinoStakeOfferAction.Hidden)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                val sharedState: OffersShellState by offersShellViewModel.state.collectAsState()
                // Keyed on sharedData, so the action runs once on the first composition and again
                // only when sharedData changes by equality, not on every recomposition.
                LaunchedEffect(sharedState.sharedData) {
                    viewModel.onAction(CasinoStakeOfferAction.SharedStateChanged(sharedState.sharedData))
                }
                // The update block runs on every recomposition, so the identity check below keeps
                // the setup to the first pass for each holder.
                AndroidViewBinding(GameEntryPointFragmentHolder::inflate) {
                    // Kept so that view model events can reach the entry point widget.
                    if (binding !== this) {
                        binding = this
                        // The offers visibility is set up once for each newly inflated holder.
                        this.fragment.entryPointCallbacks?.setOffersVisible(
                            playerId = 0,
                            offerVisible = true,
                            showNativeBackButton = true,
                            showOptInSuccessBottomSheet = GameOffersEntryPointListener()
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the login screen or other navigation.
        viewModel.onAction(CasinoStakeOfferAction.Resumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColorFromView(view, R.attr.bgLayout)

        // The collector lives inside the repeatWithLifecycle block at STARTED. Effects are handled
        // only while the view is at least started.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow consumes each channel element once, so an effect handled here is
                // not replayed to a later collector.
                viewModel.effectChannel.receiveAsFlow().collect { effect ->
                    when (effect) {
                        is CasinoStakeOfferEvent.ToastError -> {
                            ToastPresenter.showError(context, getString(effect.messageResId))
                        }

                        CasinoStakeOfferEvent.NavigateToLogin -> {
                            (activity as? BaseActivity)?.loginWithoutRedirection()
                        }

                        is CasinoStakeOfferEvent.NavigateToUrl -> {
                            offersShellViewModel.onEvent(ShellCommand.Navigate(effect.url))
                        }

                        CasinoStakeOfferEvent.DismissOffersShell -> {
                            offersShellViewModel.onEvent(ShellCommand.Exit)
                        }

                        CasinoStakeOfferEvent.NavigateBackInOffersShell -> {
                            finishIfNoBackStack()
                        }

                        CasinoStakeOfferEvent.DismissWidget -> {
                            // Goes through the holder's callbacks, so nothing happens if the
                            // widget was never inflated.
                            binding?.fragment?.entryPointCallbacks?.dismissDialog()
                        }

                        is CasinoStakeOfferEvent.NotifyOptIn -> {
                            binding?.let {
                                // Only an InProgress progress updates the widget. Another state,
                                // or a missing stakeOffer, exits the let block, but the refetch
                                // below is still sent.
                                val progress = effect.progress as? StakeOfferProgressState.InProgress ?: return@let
                                val stakeGetItem = it.fragment.viewModel.stakeOffer ?: return@let
                                // The copy marks the offer as opened from the side menu rather
                                // than from the CMS and carries the current progress. Setting
                                // optInEvents hands the opt-in to the entry point's own view
                                // model.
                                it.fragment
                                    .viewModel.optInEvents.value =
                                    GameEntryPointViewModel.OptInEvent.StakeOfferOptin(
                                        stakeGetItem.copy(
                                            fromSideMenu = true,
                                            fromCMS = false,
                                            progressState = progress
                                        )
                                    )
                            }
                            // Let the offers shell reload its offers panel after the opt-in.
                            offersShellViewModel.onEvent(ShellCommand.TriggerRefetchData(PanelType.OFFERS))
                        }
                    }
                }
            }
        }
    }
}
