/*
 * Packs five unrelated callbacks into one Function1: kind picks the branch, and target supplies
 * the captured object, with each branch casting target and the argument to its own types. Kinds 0,
 * 1 and 3 run for their side effects and return Unit. Kind 2 and the fallback branch return a
 * mapped model or a copied state.
 */
package stories.fragments

import androidx.compose.ui.node.invalidateDraw
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamOverlayContent
import streamPlayer.presentation.components.widgets.ReplayCarousel
import stories.presenter.StoryPresenter
import tournaments.casino.data.models.CasinoDataModel
import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl
import trivia.presentation.components.button.TriviaClickableNode
import prireNia.ui.viewmodel.State2
import prireNia.ui.viewmodel.UnifiedOfferPageViewModel

// Function1 holding several lambdas; kind selects the body.
class StoryCallbackFunction(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1b = p1
        when (kind) {
            0 -> {
                val fragment = target as BetslipStoryFragment
                val visible = p1b as Boolean
                // True hides the progress indicator. False hides the detail footer, and nothing
                // happens if the binding, the include or the footer is missing.
                if (visible) {
                    (fragment.storyPresenter as StoryPresenter).hideProgress()
                } else {
                    (fragment.storyPresenter as StoryPresenter).view.storyBinding?.detailInclude?.footer?.hide()
                }
                return Unit
            }
            1 -> {
                val viewModel = target as StreamPlayerViewModel
                val widget = p1b as StreamOverlayContent.ButtonContent
                if (widget is ReplayCarousel) {
                    // Only a ReplayCarousel widget stores false under the Replays.ShowOnboarding
                    // key; any other button content changes nothing.
                    viewModel.dataStoreHelper.set(false, "Replays.ShowOnboarding")
                }
                return Unit
            }
            2 -> {
                val repository = target as CasinoTournamentsRepositoryImpl
                val data = p1b as CasinoDataModel
                val mapper = repository.detailsMapper
                return mapper.map(data)
            }
            3 -> {
                val node = target as TriviaClickableNode
                node.invalidateDraw()
                return Unit
            }
            else -> {
                val viewModel = target as UnifiedOfferPageViewModel
                val it = p1b as State2
                // The new offers are taken from the view model's current state, not from the
                // incoming state, with only selectedOffer cleared.
                return it.copy(offers = viewModel.currentState.offers.copy(selectedOffer = null))
            }
        }
    }
}
