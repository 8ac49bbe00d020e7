/*
 * Hosts the available-offers screen in a Compose view and turns one-off view model effects into
 * app navigation. UI events go from the composable to AvailableCyroVanViewModel.onEvent. The
 * fragment collects the view model's effects while started. It forwards three of the five effects
 * as ShellCommand values to the activity-scoped OffersShellViewModel and handles login and back
 * itself.
 */
package cyroVan.available.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navOptions
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.activities.BaseActivity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AvailableCyroVanFragment: Hilt_AvailableCyroVanFragment() {

    // Assisted view model: the Hilt factory is handed over through the creation extras.
    internal val viewModel: AvailableCyroVanViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory> { factory ->
                factory.create(arguments)
            }
        }
    )
    /**
     * Scoped to the host activity, so any fragment there that uses activityViewModels gets this
     * same instance.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The method reference sends every UI event from the composable tree to the view
                // model.
                AvailableCyroVanRoute(viewModel::onEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the fragment is at least started and restarts each time it
        // returns to STARTED, so effects are not handled while it is stopped.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow hands each effect to a single collector. A login request does
                // nothing if the host activity is not a BaseActivity.
                viewModel.effectChannel.receiveAsFlow().collect { action ->
                    when (action) {
                        is OffersShellAction.NavigateToLogin -> {
                            (activity as? BaseActivity)?.loginWithoutRedirection()
                        }
                        is OffersShellAction.DismissOffersShell -> {
                            offersShellViewModel.onEvent(ShellCommand.Exit)
                        }
                        is OffersShellAction.NavigateBackInOffersShell -> {
                            finishIfNoBackStack()
                        }
                        is OffersShellAction.NavigateToDashboard -> {
                            // The empty navOptions block leaves every navigation option at its
                            // default.
                            offersShellViewModel.onEvent(ShellCommand.NavigateToDashboard(navOptions = navOptions {}))
                        }
                        is OffersShellAction.NavigateToUrl -> {
                            offersShellViewModel.onEvent(ShellCommand.Navigate(action.url))
                        }
                    }
                }
            }
        }
    }
}
