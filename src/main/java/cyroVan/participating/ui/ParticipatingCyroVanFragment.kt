/*
 * Shows a Compose screen inside an offers shell and turns the screen view model's one-shot actions
 * into navigation. The screen view model is built through its Hilt factory from the fragment
 * arguments, and the shell view model is shared with the host activity. The Compose view renders
 * the view state and sends user events back to the screen view model. Once the view exists,
 * actions are read from the view model's channel, and each one leads to login, leaving the shell,
 * going back, or opening a URL in the shell.
 */
package cyroVan.participating.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.activities.BaseActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class ParticipatingCyroVanFragment : Hilt_ParticipatingCyroVanFragment() {
    /* Used to close the offers shell or to navigate further within it */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    /* Assisted injection: the view model is built through its Hilt factory */
    private val welcomeViewModel: ParticipatingCyroVanViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ParticipatingCyroVanViewModel.Factory> { factory ->
                factory.create(arguments)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws if the fragment is not attached, which cannot happen while the
        // view is being created.
        return ComposeView(requireContext()).apply {
            setContent {
                ParticipatingCyroVanTheme {
                    ParticipatingCyroVanScreen(
                        viewState = welcomeViewModel.viewState,
                        onEvent = welcomeViewModel::onEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting here ties the action stream to the view's lifecycle, with the STARTED state
        // passed to repeatWithLifecycle.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow hands each action to only one collector, so each action is handled
                // once.
                welcomeViewModel.actionChannel.receiveAsFlow().collect { action ->
                    when (action) {
                        is ParticipatingCyroVanAction.NavigateToLogin ->
                            (activity as? BaseActivity)?.loginWithoutRedirection()

                        is ParticipatingCyroVanAction.DismissOffersShell ->
                            offersShellViewModel.onEvent(ShellCommand.Exit)

                        is ParticipatingCyroVanAction.NavigateBackInOffersShell ->
                            finishIfNoBackStack()

                        is ParticipatingCyroVanAction.NavigateToUrl ->
                            offersShellViewModel.onEvent(ShellCommand.Navigate(action.url))
                    }
                }
            }
        }
    }
}
