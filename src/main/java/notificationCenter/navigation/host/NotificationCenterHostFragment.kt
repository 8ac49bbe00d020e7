/*
 * Hosts the notification center as a Compose screen and connects its screen-scoped view model to
 * the activity's offers shell view model. One-shot intents from the host view model's effect
 * channel become shell commands, a login call on the activity, or back navigation from this
 * fragment. In the other direction, the shell's canNavigateUp flag is sent back to the host view
 * model as an effect. Both collections are started through repeatWithLifecycle with the STARTED
 * state.
 */
package notificationCenter.navigation.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import arch.compose_theme.ThemeContextWrapper
import com.betano.sportsbook.R
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import gr.valdelor.sportsbook.activities.BaseActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class NotificationCenterHostFragment : Hilt_NotificationCenterHostFragment() {

    internal val notificationCenterViewModel: NotificationCenterHostViewModel by viewModels()

    /**
     * Scoped to the activity, so every fragment of that activity asking for it gets the same
     * instance.
     */
    private val offersShellViewModel by activityViewModels<OffersShellViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemeContextWrapper {
                // If Content reports a screen it cannot map, error throws an IllegalStateException
                // that names the unknown value.
                Content(
                    viewModel = notificationCenterViewModel,
                    unknownScreenHandler = { unknown -> error("Unknown screen $unknown") },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColorFromView(view, R.attr.bgLayout)

        this.repeatWithLifecycle(Lifecycle.State.STARTED) {
            // receiveAsFlow consumes each intent once, so restarting collection does not replay
            // intents already handled.
            notificationCenterViewModel.effectChannel
                .receiveAsFlow()
                .collect { intent ->
                    when (intent) {
                        HostIntent.NavigateUpIntent -> {
                            finishIfNoBackStack()
                        }

                        HostIntent.ExitIntent -> {
                            offersShellViewModel.onEvent(ShellCommand.Exit)
                        }

                        // The safe cast yields null outside a BaseActivity, and the login intent
                        // is then dropped.
                        HostIntent.NavigateToLoginIntent -> {
                            (activity as? BaseActivity)?.loginWithoutRedirection()
                        }

                        is HostIntent.NavigateToUrlIntent -> {
                            offersShellViewModel.onEvent(ShellCommand.Navigate(intent.url))
                        }
                    }
                }
        }

        this.repeatWithLifecycle(Lifecycle.State.STARTED) {
            // distinctUntilChanged forwards the flag only when it changes, so true, true, false
            // yields true, false, and unrelated shell state updates do not notify the host again.
            offersShellViewModel.stateFlow.map { it.canNavigateUp }
                .distinctUntilChanged()
                .collect {
                    val command = HostEffect.SetHostCanNavigateUpEffect(it)
                    notificationCenterViewModel.onEvent(command)
                }

        }
    }
}
