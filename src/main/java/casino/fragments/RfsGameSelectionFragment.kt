/*
 * Hosts a Compose screen for choosing a game for a free-spins reward and relays its results to a
 * second view model. onCreate builds an RfsGameSelectionViewModel from the entry info in the
 * navigation arguments. The composed route sends UI events to that view model. onViewCreated
 * collects its state and one-off effects and turns each into an event for the
 * ReliableFreeSpinsViewModel. The binding lives only between onCreateView and onDestroyView.
 */
package casino.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import casino.views.extentions.inflateWithTheme
import casino.viewModels.reliablefreespins.GameSelectionEvent
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.reliablefreespins.ReliableFreeSpinsViewModel
import casino.viewModels.reliablefreespins.RfsEffect
import casino.viewModels.reliablefreespins.RfsEligibilityStatus
import casino.viewModels.reliablefreespins.RfsGameSelectionEntryInfo
import casino.viewModels.reliablefreespins.RfsGameSelectionViewModel
import common.helpers.extensions.repeatWithLifecycle
import com.betano.sportsbook.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.FrameComposeViewBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RfsGameSelectionFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FrameComposeViewBinding? = null
    /**
     * Assigned in onCreate, so any read before onCreate throws.
     */
    lateinit var viewModel: RfsGameSelectionViewModel
    /**
     * The shared view model that receives every event this fragment forwards, through
     * getViewModel.
     */
    private val viewModelLazy: ReliableFreeSpinsViewModel by viewModels()
    val args: RfsGameSelectionFragmentArgs by navArgs()

    fun getViewModel(): ReliableFreeSpinsViewModel {
        return viewModelLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the raw bundle, then to an empty entry
        val entryInfo = args.entryInfo ?: arguments?.let {
            // API 33 added the typed getParcelable overload, and older releases only have the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("entryInfo", RfsGameSelectionEntryInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<RfsGameSelectionEntryInfo>("entryInfo")
            }
        } ?: RfsGameSelectionEntryInfo(
            "", RfsEligibilityStatus.ACTIVE, "", 0, "", 0, "", 0, 0, "", emptyList(), true
        )
        // Hilt assisted creation passes the resolved entryInfo into the factory. The callback only
        // runs when the store has no instance yet, so a re-created fragment keeps the existing
        // view model and its state.
        viewModel = ViewModelProvider.create(
            store = viewModelStore,
            factory = defaultViewModelProviderFactory,
            extras = defaultViewModelCreationExtras.withCreationCallback<RfsGameSelectionViewModel.Factory> { factory ->
                factory.create(entryInfo)
            },
        )[RfsGameSelectionViewModel::class]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the themed inflater built from layoutInflater, not the inflater
        // parameter.
        val binding = FrameComposeViewBinding.inflate(
            layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, pageHelper, false)
        )
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from another screen, not just the first display.
        getViewModel().onEvent(GameSelectionEvent.SelectionEvent.SelectionOnVisibleEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it follows view
            // re-creation rather than the fragment's lifetime.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                RfsGameSelectionScreen()
            }
        }

        // collect suspends until its flow ends, so state and effects each get their own launch and
        // neither blocks the other.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // Only errors and PendingSelection produce an event. Loading is ignored.
                viewModel.stateFlow.collect { state ->
                    when (state) {
                        is GameSelectionUiState.GamesError -> {
                            getViewModel().onEvent(GameSelectionEvent.SelectionEvent.SelectionErrorEvent)
                        }

                        is GameSelectionUiState.EligibilityNotAvailableError -> {
                            getViewModel().onEvent(GameSelectionEvent.SelectionEvent.EligibilityUnavailableEvent)
                        }

                        is GameSelectionUiState.Loading -> Unit
                        is GameSelectionUiState.PendingSelection -> {
                            // A detached fragment has no context, so this state is skipped rather
                            // than resolving the string.
                            val context = context ?: return@collect

                            val reward = state.eligibility.rewardId
                            val text = context.getString(reward.rewardType.getTextRes())

                            // A reward count of 10 with a resolved text of "Free Spins" gives the
                            // header "10 Free Spins".
                            val title = "${reward.count} $text"
                            getViewModel().onEvent(GameSelectionEvent.SetHeaderTitleEvent(title))
                        }
                    }
                }
            }

            launch {
                // receiveAsFlow consumes elements from the channel, so each effect is handled once
                // and is not replayed when collection restarts.
                viewModel.effectChannel.receiveAsFlow().collect { effect ->
                    when (effect) {
                        is RfsEffect.ShowToast -> {
                            // The toast text is resolved with the fragment's current context.
                            ToastPresenter.show(
                                context,
                                ToastInfo(
                                    effect.text.asString(context),
                                    effect.toastType,
                                    1
                                )
                            )
                        }

                        is RfsEffect.OnAssignmentStatusChange -> {
                            // Assignment results are forwarded unchanged so the shared view model
                            // can act on the new status.
                            getViewModel().onEvent(
                                GameSelectionEvent.SelectionEvent.OnSelectionStatusChangeEvent(
                                    effect.assignStatus,
                                    effect.eligibility,
                                    effect.game
                                )
                            )
                        }

                        is RfsEffect.NavigateToCasinoGame -> {
                            getViewModel().onEvent(GameSelectionEvent.GoToGameEvent(effect.game))
                        }

                        is RfsEffect.CloseFeature -> {
                            getViewModel().onEvent(GameSelectionEvent.CloseFeatureEvent(effect.sendExitAnalyticsEvent))
                        }

                        is RfsEffect.ContentScrolled -> {
                            getViewModel().onEvent(GameSelectionEvent.OnContentScrolledEvent(effect.offset))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun RfsGameSelectionScreen() {
        // UI events go straight to the selection view model. Its outputs reach the shared view
        // model only through the collectors above.
        RfsGameSelectionRoute(
            viewModel = viewModel,
            onEvent = viewModel::onEvent
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
