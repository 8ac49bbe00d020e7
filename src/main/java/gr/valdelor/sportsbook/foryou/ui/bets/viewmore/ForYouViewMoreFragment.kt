/*
 * Shows a Compose screen of bets in a fragment that shares its view model with the host activity.
 * onCreateView inflates a ComposeView and wraps it in a pair binding. onViewCreated then starts
 * two collectors tied to the view's lifecycle: one redraws the content for each successful bets
 * state paired with the latest set, and the other resets navigation on show events. Destroying the
 * view clears the binding and tells the view model that the view-more screen closed.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.viewmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import arena.presentation.components.errors.ErrorComposeLambda

import com.betano.sportsbook.R

import dagger.hilt.android.AndroidEntryPoint

import gr.valdelor.sportsbook.databinding.ComposePairBinding
import gr.valdelor.sportsbook.foryou.model.bets.presentation.ForYouBetsState
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import gr.valdelor.sportsbook.foryou.presentation.ForYouFragmentViewModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForYouViewMoreFragment : Hilt_ForYouViewMoreFragment() {

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    /**
     * Scoped to the host activity, so state and events are shared with other fragments of that
     * activity.
     */
    private val viewModel: ForYouFragmentViewModel by activityViewModels()
    private var binding: ComposePairBinding? = null
    override fun getSubtitle(): String {
        return logTag
    }

    private val logTag = "ForYouViewMoreFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false the layout's root is returned unattached, and the container is
        // used only for layout parameters.
        val view: View? = inflater.inflate(R.layout.fragment_for_you_bets_view_more, container, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }

        // The layout root must be a ComposeView, or this cast throws a ClassCastException.
        val compose = view as ComposeView
        // The same view fills both slots, so secondCompose is this root.
        binding = ComposePairBinding(compose, compose)

        return compose
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the collectors' binding?. calls do nothing until a new view is created.
        binding = null
        viewModel.onViewMoreBetsClosed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scope is cancelled when the view is destroyed, which stops both collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Pairs the latest bets state with the latest set so both reach the compose content
                combine(
                    viewModel.betsUseCase.analyticsHelper,
                    viewModel.betsUseCase.socialUserHelper
                ) { state, set -> Pair(state, set) }.collect { (state, set) ->
                    when (state) {
                        is ForYouBetsState.Success -> {
                            // Only Success states replace the content, so other states leave the
                            // last successful screen in place.
                            binding?.secondCompose?.setContent {
                                ErrorComposeLambda(
                                    state,
                                    set,
                                    this@ForYouViewMoreFragment
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
            // This runs alongside the first collector, so a busy bets stream does not delay
            // events.
            launch {
                viewModel.events.collect {
                    when (it) {
                        is ForYouViewModelEvent.ShowEvent -> {
                            // Only ShowEvent acts here, and every other event is ignored.
                            sportsbookFlow.resetNavigation()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
