/*
 * Hosts a Compose view inside an inflated container and forwards visibility changes to the home
 * view model as resumed and stopped intents. The view model's one-shot effects come back over a
 * channel and are turned into finishing the activity, login, navigation or error toasts. The
 * fragment also watches the activity-scoped offers shell state and passes its canNavigateUp value
 * on as a back-button intent. Both collectors are launched within one repeatWithLifecycle block
 * tied to STARTED. The binding exists only between onCreateView and onDestroyView.
 */
package tournaments.sportsbook.presentation.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.ActionGoToSbTournamentDetailsFragment
import gr.valdelor.sportsbook.ActionGoToSbTournamentHowToPlayFragment
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tournaments.shared.domain.models.TournamentProduct

@AndroidEntryPoint
internal class TournamentsHomeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after the view is destroyed.
     */
    var binding: ComposeContainerBinding? = null

    internal val viewModel: TournamentsHomeViewModel by viewModels()
    /**
     * Activity-scoped, so this is the same instance the hosting shell uses, and its navigation
     * state is shared.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    /**
     * Pairs with onBecomeHidden, so the view model gets a resumed or stopped intent for each
     * visibility change.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        viewModel.onEvent(HomeIntent.OnScreenResumed)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        viewModel.onEvent(HomeIntent.OnScreenStopped)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this fragment as the lifecycle owner removes the callback when the
        // fragment is destroyed; while it is active, back presses go to finishIfNoBackStack
        // instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            finishIfNoBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is wrapped with the dark no-action-bar theme, so the container is built
        // with that theme's attributes.
        return ComposeContainerBinding.inflate(
            layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, helper, false)
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBarColorFromView(view, R.attr.bgDialogAlt)

        binding?.let {
            with(it.composeView) {
                // Ties disposal of the composition to the view tree's lifecycle owner, so it ends
                // together with the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                }
            }
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow consumes the channel, so each effect reaches only one collector,
                // and reaches it once.
                viewModel.effectChannel.receiveAsFlow().collect { effect ->
                    when (effect) {
                        is HomeEffect.Close -> activity?.finish()
                        is HomeEffect.NavigateBack -> finishIfNoBackStack()
                        is HomeEffect.NavigateToLogin -> (activity as? BaseActivity)?.loginWithoutRedirection()
                        is HomeEffect.NavigateToTournamentDetails -> {
                            // The tournament id from the effect is passed as the destination
                            // argument.
                            findNavController().navigateInDirection(
                                ActionGoToSbTournamentDetailsFragment().setTournamentId(effect.tournamentId),
                                null,
                            )
                        }
                        is HomeEffect.NavigateToHowToPlay -> {
                            // The How to Play screen always receives the sportsbook product id,
                            // whatever the effect carries.
                            findNavController().navigateInDirection(
                                ActionGoToSbTournamentHowToPlayFragment().setProduct(TournamentProduct.SPORTSBOOK.id),
                                null,
                            )
                        }

                        is HomeEffect.ShowToast ->
                            ToastPresenter.showError(context, 12, effect.uiText.resolve(requireContext()))
                    }
                }
            }

            launch {
                offersShellViewModel.stateFlow
                    .map { it.canNavigateUp }
                    .collect {
                        // Every mapped value is forwarded, so the back button follows the shell's
                        // canNavigateUp state.
                        viewModel.onEvent(HomeIntent.ShowBackButton(it))
                    }
            }
        }
    }
}
