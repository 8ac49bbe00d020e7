/*
 * Handles the story bottom sheet's callbacks. A game tap mutes the story, logs a casino CTA event
 * and forwards the game to the fragment. Closing the drawer clears the betslip flag and restarts
 * playback.
 */
package stories.fragments

import com.selrinix.casino.model.CasinoGameViewModel
import stories.analytics.buildCasinoCtaEvent
import stories.presenter.StoryPresenter

class StoryBottomSheetListener(val fragment: AbstractStoryFragment) :
    StoryBottomSheetFragment.Listener {

    override fun onGameClicked(game: CasinoGameViewModel, position: Int) {
        with(fragment.storyPresenter as StoryPresenter) {
            fragment.mute()
            // userID is the customer id only when it is above zero; a missing user, or an id of 0,
            // gives an empty string.
            analyticsEngine.onEvent(
                buildCasinoCtaEvent(
                    game,
                    vertical = vertical,
                    userID = userHelper?.user?.customerId?.takeIf { it > 0 }?.toString().orEmpty(),
                    position = position
                )
            )

            fragment.dispatchGameEvent(game)
        }
    }

    override fun onDrawerClosed() {
        (fragment.storyPresenter as StoryPresenter).apply {
            isBetslipAdded = false
            fragment.restart()
        }
    }
}
