/*
 * Hosts the loyalty screen as Compose content inside a fragment and links two view models.
 * Navigation effects from the host view model become back navigation, shell commands or a login
 * request. The shell's canNavigateUp flag is passed back to the host view model as a command. Both
 * observers start in onViewCreated and are tied to the STARTED lifecycle state.
 */
package aldeBex.navigation.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.betano.sportsbook.R
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.BaseActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
internal class LoyaltyV2HostFragment : Hilt_LoyaltyV2HostFragment() {

    /**
     * Scoped to this fragment, while shellViewModel is scoped to the activity and shared with its
     * other fragments.
     */
    internal val hostViewModel: LoyaltyV2HostViewModel by viewModels()
    val shellViewModel: OffersShellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LoyaltyV2MainScreen(
                sportsBookWidgetBinders = hostViewModel.sportsBookWidgetBinders,
                streakedCarouselWidgetViewModelFactory = hostViewModel.streakedCarouselWidgetViewModelFactory,
                // Every screen must be handled; anything else is a programming error
                onUnknownScreen = { screen -> error("Unknown screen $screen") }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColorFromView(view, R.attr.bgLayout)

        observeHostEffects()
        observeShellBackStack()
    }

    private fun observeHostEffects() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // receiveAsFlow consumes channel elements, so each effect reaches one collector once
            // and is not replayed when collection restarts.
            hostViewModel.effectChannel.receiveAsFlow().collect { effect ->
                when (effect) {
                    NavigationEffect.NavigateUpEffect -> finishIfNoBackStack()
                    NavigationEffect.ExitEffect -> shellViewModel.onEvent(ShellCommand.Exit)
                    // If the activity is missing or not a BaseActivity, the login request is
                    // silently dropped.
                    NavigationEffect.NavigateToLoginEffect -> (activity as? BaseActivity)?.loginWithoutRedirection()
                    is NavigationEffect.NavigateToUrlEffect -> {
                        shellViewModel.onEvent(ShellCommand.Navigate(effect.url))
                    }
                }
            }
        }
    }

    private fun observeShellBackStack() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // Only changes of the flag are forwarded. For example, states with canNavigateUp true,
            // true, false send two commands, not three.
            shellViewModel.stateFlow
                .map { it.canNavigateUp }
                .distinctUntilChanged()
                .collect { canNavigateUp ->
                    hostViewModel.onEvent(NavigatorCommand.SetCanNavigateUpCommand(canNavigateUp))
                }
        }
    }
}
