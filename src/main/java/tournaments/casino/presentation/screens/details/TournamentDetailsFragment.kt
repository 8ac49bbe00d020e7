/*
 * Hosts the Compose tournament details screen inside a fragment by inflating a themed container
 * view and handing TournamentDetailsScreen the view model's clock, state flow and event sender.
 * The screen view model is built by an assisted Hilt factory from the fragment arguments. An
 * activity-scoped OffersShellViewModel is read only to decide whether a back button is shown. Two
 * coroutines, started in a block run by repeatWithLifecycle at STARTED, turn effects into
 * finishing, navigation or an error toast, and forward canNavigateUp as ShowBackButton events.
 */
package tournaments.casino.presentation.screens.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding4
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TournamentDetailsFragment : Hilt_TournamentDetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and onViewCreated reads it with safe calls.
     */
    var binding: ComposeContainerBinding4? = null

    // Assisted view model: the Hilt creation callback is attached to the default extras.
    private val viewModel: TournamentDetailsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TournamentDetailsViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    /**
     * Scoped to the hosting activity, so its state is shared with other fragments of that
     * activity.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themeInflater = layoutInflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            helper,
            false
        )
        val composeBinding = ComposeContainerBinding4.inflate(themeInflater)
        this.binding = composeBinding
        val rootView = composeBinding.root

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance outlives its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColorFromView(view, R.attr.bgDialogAlt)

        binding?.composeView?.apply {

            // Disposes the composition when the view tree's lifecycle owner is destroyed, matching
            // the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TournamentDetailsScreen(
                    currentTimeMillis = viewModel::currentTimeMillis,
                    stateFlow = viewModel.stateFlow,
                    onEvent = viewModel::sendEvent,
                )
            }
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow consumes from the channel, so each effect is handled once; Close
                // finishes the whole activity, not just this fragment.
                viewModel.effectChannel
                    .receiveAsFlow()
                    .collect { effect ->
                        when (effect) {
                            is TournamentDetailsEffect.Close -> activity?.finish()
                            is TournamentDetailsEffect.NavigateToLogin -> refreshBaseActivity()
                            is TournamentDetailsEffect.NavigateBack -> finishIfNoBackStack()
                            is TournamentDetailsEffect.ShowToast -> ToastPresenter.showError(
                                context,
                                12,
                                message = effect.uiText.asString(context)
                            )
                        }
                    }
            }

            launch {
                // Every shell state emission sends a ShowBackButton event, even when canNavigateUp
                // is unchanged, because no distinct filter is applied.
                offersShellViewModel.stateFlow
                    .map { it.canNavigateUp }
                    .collect { canNavigateUp ->
                        viewModel.sendEvent(TournamentDetailsEvent.ShowBackButton(canNavigateUp))
                    }
            }
        }
    }
}
