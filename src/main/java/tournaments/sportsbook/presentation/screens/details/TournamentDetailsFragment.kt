/*
 * Shows the tournament details screen by putting Compose content inside a fragment and connecting
 * it to the view models. The details view model receives screen visibility, back presses and
 * back-button visibility as actions. Its state feeds the composable, and its effect channel drives
 * toasts, closing, back navigation, login refresh and URL navigation. URL navigation is handed to
 * the activity-scoped shell view model. The binding exists only between onCreateView and
 * onDestroyView, so all view work must happen inside that window.
 */
package tournaments.sportsbook.presentation.screens.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TournamentDetailsFragment : BaseFragment() {

    /**
     * Null outside the view lifecycle; cleared in onDestroyView so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private var binding: ComposeContainerBinding? = null

    // Built through its Hilt assisted factory, passed in via the creation extras.
    private val detailsViewModel: TournamentDetailsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TournamentDetailsViewModel.Factory> { factory ->
                factory.create(arguments)
            }
        },
    )

    /**
     * Scoped to the activity and shared with its other fragments; it receives URL navigation and
     * supplies canNavigateUp.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Visible/hidden transitions become resumed/stopped actions, so the view model can start
        // or stop its own work.
        detailsViewModel.onEvent(DetailsAction.OnScreenResumed)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        detailsViewModel.onEvent(DetailsAction.OnScreenStopped)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, the callback is removed when the fragment is
        // destroyed; back presses become an action, and the view model answers through an effect.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            detailsViewModel.onEvent(DetailsAction.NavigateBack)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val helper = this.helper
        return ComposeContainerBinding.inflate(
            layoutInflater.inflateWithTheme(
                R.style.AppTheme_NoActionBar_KDS_Dark,
                helper,
                false,
            ),
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.applyStatusBarColorFromView(view, R.attr.bgDialogAlt)
        binding?.composeView?.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SportsbookTheme(isDarkTheme = true) {
                    // Keyed on the view model, these function references stay the same across
                    // recompositions instead of being new lambdas each time.
                    val actionSideEffect = remember(detailsViewModel) { detailsViewModel::onEvent }
                    val getCurrentTime = remember(detailsViewModel) { detailsViewModel::getCurrentTime }
                    TournamentDetailsScreenV2(
                        state = detailsViewModel.stateFlow.collectAsState(),
                        actionSideEffect = actionSideEffect,
                        getCurrentTime = getCurrentTime,
                    )
                }
            }
        }
        // Both collectors run only while the lifecycle is at least STARTED and are relaunched when
        // it returns there.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow consumes each effect once, so an effect reaches a single
                // collector.
                detailsViewModel.effectChannel.receiveAsFlow().collect { effect ->
                    when (effect) {
                        is TournamentDetailsEffect.ShowToast ->
                            ToastPresenter.showError(context, 12, context?.let { effect.uiText.resolve(it) })

                        is TournamentDetailsEffect.Close -> activity?.finish()
                        is TournamentDetailsEffect.NavigateBack -> {
                            finishIfNoBackStack()
                        }

                        is TournamentDetailsEffect.NavigateToLogin -> refreshBaseActivity()
                        is TournamentDetailsEffect.NavigateToUrl ->
                            offersShellViewModel.onEvent(ShellCommand.Navigate(effect.url))
                    }
                }
            }
            launch {
                // Every shell state emission is forwarded, repeats included, so the back button
                // follows the shell's canNavigateUp.
                offersShellViewModel.stateFlow
                    .map { it.canNavigateUp }
                    .collect { canNavigateUp ->
                        detailsViewModel.onEvent(DetailsAction.ShowBackButton(canNavigateUp))
                    }
            }
        }
    }
}
