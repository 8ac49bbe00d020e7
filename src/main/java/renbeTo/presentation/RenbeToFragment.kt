/*
 * Hosts a Compose screen that renders state from RenbeToViewModel and sends user events back to
 * it. One-off effects from the view model's channel are turned into platform actions. These
 * actions are commands to the activity-scoped OffersShellViewModel, a login activity launch, a
 * text share, or back handling. The status bar colour follows the current screen state, so it
 * changes whenever the view model moves between loading, error and content.
 */
package renbeTo.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.navOptions
import com.betano.sportsbook.R
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import common.activities.LoginActivity
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.shareTextFromFragment
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RenbeToFragment : Hilt_RenbeToFragment() {
    // Assisted view model: the Hilt creation callback builds it through its factory
    private val viewModel: RenbeToViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: RenbeToViewModel.Factory ->
                factory.create(requireArguments())
            }
        },
    )
    /**
     * Scoped to the host activity, so every fragment in that activity that requests it gets the
     * same instance and the shell commands sent here.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // The collector stops when the lifecycle drops below STARTED, so the screen does
                // not receive state updates while it is hidden.
                val state = viewModel.stateFlow.collectAsStateWithLifecycle()
                // Keyed on screenState alone, so the status bar is recoloured only when the screen
                // state changes, not on every other state emission.
                LaunchedEffect(state.value.screenState) {
                    applyScreenStatusBar(state)
                }
                RenbeToScreen(
                    state = state.value,
                    onEvent = viewModel::onEvent,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow consumes each effect once, so a navigation or share effect is not
                // replayed to a later collector.
                viewModel.effectChannel.receiveAsFlow().collect { action ->
                    when (action) {
                        is OffersShellAction.DismissOffersShell ->
                            offersShellViewModel.onEvent(ShellCommand.Exit)

                        is OffersShellAction.NavigateToDashboard ->
                            offersShellViewModel.onEvent(ShellCommand.NavigateToDashboard(navOptions = navOptions {}))

                        is OffersShellAction.NavigateToUrl ->
                            offersShellViewModel.onEvent(ShellCommand.Navigate(action.url))

                        is OffersShellAction.OpenLoginScreen ->
                            startActivity(Intent(context, LoginActivity::class.java))

                        is OffersShellAction.ShareClicked ->
                            this@RenbeToFragment.shareTextFromFragment(
                                url = action.shareUrl,
                                title = action.offerTitle,
                                onError = null,
                            )

                        is OffersShellAction.NavigateBackInOffersShell -> {
                            this@RenbeToFragment.finishIfNoBackStack()
                        }
                    }
                }
            }
        }
    }

    /**
     * Content maps to bgPrimaryDefault, and both Error and Loading map to bgDialogAlt. Because
     * this when has no else branch, any new ScreenState subtype needs a branch added here.
     */
    private fun applyScreenStatusBar(state: State<RenbeToState>) {
        val colorAttr =
            when (state.value.screenState) {
                is ScreenState.Content -> R.attr.bgPrimaryDefault

                is ScreenState.Error,
                is ScreenState.Loading,
                -> R.attr.bgDialogAlt
            }

        // view is null when the fragment has no view, and in that case the colouring is skipped.
        view?.let { v -> this.applyStatusBarColorFromView(v, colorAttr) }
    }
}
