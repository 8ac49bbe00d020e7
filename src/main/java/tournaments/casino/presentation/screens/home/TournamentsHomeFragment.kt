/*
 * Hosts the casino tournaments home screen as Compose content inside a view-binding container and
 * wires it to TournamentsHomeViewModel. The composable reads the view model's uiState, sends
 * actions through onEvent and reads time through getCurrentTime. While the fragment is started,
 * one-shot effects from the view model's channel become navigation, toasts, login or closing the
 * activity. At the same time, the activity-scoped offers shell state decides whether a back button
 * is shown.
 */
package tournaments.casino.presentation.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.betano.sportsbook.R
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import casino.views.extentions.inflateWithTheme
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.ActionGoToCasinoTournamentDetailsFragment
import gr.valdelor.sportsbook.ActionGoToSbTournamentHowToPlayFragment
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tournaments.shared.domain.models.TournamentProduct

@AndroidEntryPoint
class TournamentsHomeFragment : Hilt_TournamentsHomeFragment() {

    val homeViewModel: TournamentsHomeViewModel by viewModels()
    /**
     * Scoped to the activity, so canNavigateUp reflects the shared shell rather than this fragment
     * alone.
     */
    private val offersShellViewModel: OffersShellViewModel by activityViewModels()

    /**
     * Set only between onCreateView and onDestroyView, so the fragment never keeps a destroyed
     * view hierarchy.
     */
    private var binding: ComposeContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is inflated through a dark, no-action-bar themed inflater, so its content
        // uses that theme whatever the activity's theme is.
        binding = ComposeContainerBinding.inflate(
            layoutInflater.inflateWithTheme(
                R.style.AppTheme_NoActionBar_KDS_Dark,
                helper,
                false,
            ),
        )
        // binding was assigned on the previous statement, so the non-null assertion cannot fail
        // here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        with(homeViewModel) {
            // Sent on every start, so the action also fires when returning from another screen,
            // not only on first creation.
            onEvent(HomeAction.OnScreenResumed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColorFromView(view, R.attr.bgDialogAlt)
        binding?.composeView?.run {
            // Ties disposal of the composition to the view lifecycle, which can end and be
            // recreated while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // uiState is passed as a lambda, so the composable reads the current state
                // whenever it calls it rather than a value captured once.
                TournamentsNavHostScreen(
                    event = homeViewModel::onEvent,
                    uiState = { homeViewModel.uiState },
                    timer = homeViewModel::getCurrentTime,
                )
            }
        }

        // Both collectors run only while at least STARTED and restart on each start. Through
        // receiveAsFlow, each effect is taken from the channel by one collector only.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                homeViewModel.effectChannel
                    .receiveAsFlow()
                    .collect { event ->
                        when (event) {
                            is CasinoTournamentsHomeEvent.NavigateBack -> finishIfNoBackStack()
                            is CasinoTournamentsHomeEvent.Close -> activity?.finish()
                            is CasinoTournamentsHomeEvent.ShowToast -> ToastPresenter.showError(context, 12, event.uiText.resolve(requireContext()))
                            is CasinoTournamentsHomeEvent.NavigateToLogin -> (activity as? BaseActivity)?.loginWithoutRedirection()

                            is CasinoTournamentsHomeEvent.NavigateToTournamentDetails -> navigateInDirection(
                                findNavController(),
                                ActionGoToCasinoTournamentDetailsFragment().apply {
                                    // The tournament id carried by the effect becomes the details
                                    // screen's argument.
                                    setTournamentId(event.tournamentId)
                                },
                            )

                            is CasinoTournamentsHomeEvent.NavigateToHowToPlay -> navigateInDirection(
                                findNavController(),
                                ActionGoToSbTournamentHowToPlayFragment().apply {
                                    // The how-to-play action always receives the casino product id
                                    // here.
                                    setProduct(TournamentProduct.CASINO.id)
                                },
                            )
                        }
                    }
            }
            launch {
                offersShellViewModel.stateFlow.map { it.canNavigateUp }
                    .collect {
                        // Every emitted canNavigateUp value is forwarded, including repeats,
                        // because map does not filter duplicates.
                        homeViewModel.onEvent(HomeAction.ShowBackButton(it))
                    }
            }
        }
    }
}
