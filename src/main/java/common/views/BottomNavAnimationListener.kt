/*
 * Reacts to an animator callback by restarting a pulsing dot on the jackpots tab when that tab
 * shows a join prompt, then choosing one onboarding tooltip for the bottom bar. It reads
 * actionViews, sharedPrefs and tabsContainerLayout from GamePageBottomNavBar and writes the chosen
 * tooltip back to its currentTooltip. The pulse runs whenever the join prompt is set, but the
 * tooltip step runs only while the tab row is visible on screen.
 */
package common.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import casino.enums.GamePageMainAction
import casino.viewModels.delegate.gameBottomNavigationBar.BetanoJackpotsTabIndicator
import common.helpers.extensions.isVisibleOnScreen
import gr.valdelor.sportsbook.databinding.ContributionItemBinding

/**
 * Implementing (Animator) -> Unit lets an instance be passed wherever a callback taking an
 * Animator is expected; the animator argument itself is never read.
 */
class BottomNavAnimationListener(val bottomNavBar: GamePageBottomNavBar): (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        val betanoJackpotsAction =
            bottomNavBar.actionViews.keys.filterIsInstance<GamePageMainAction.BetanoJackpots>().firstOrNull()
        if (betanoJackpotsAction != null) {
            bottomNavBar.actionViews[betanoJackpotsAction]?.let { contributionItem ->
                if (betanoJackpotsAction.tabIndicator == BetanoJackpotsTabIndicator.JoinPrompt) {
                    val indicator = contributionItem.let(ContributionItemBinding::bind).ivDotIndicator
                    // The indicator is reset before a new animator replaces the one stored on the
                    // action.
                    betanoJackpotsAction.resetAnimation(indicator)

                    betanoJackpotsAction.animator = ObjectAnimator.ofPropertyValuesHolder(
                        indicator,
                        GamePageMainAction.BetanoJackpots.createPulseHolder(
                            View.ALPHA,
                            0f
                        ),
                        GamePageMainAction.BetanoJackpots.createPulseHolder(
                            View.SCALE_X,
                            0.8f
                        ),
                        GamePageMainAction.BetanoJackpots.createPulseHolder(
                            View.SCALE_Y,
                            0.8f
                        )
                    ).apply {
                        duration = 2000L
                        repeatMode = ValueAnimator.RESTART
                        // With RESTART and a repeatCount of 2 the pulse plays three times, so 3 ×
                        // 2000 ms gives 6 seconds in all.
                        repeatCount = 2
                        interpolator = LinearInterpolator()
                    }
                    betanoJackpotsAction.animator?.start()
                }
            }
        }

        // Check if the view is visible on the screen before showing the tooltip
        if (!bottomNavBar.tabsContainerLayout.isVisibleOnScreen()) {
            // Returning here skips only the tooltip; any pulse started above keeps running.
            return // Exit if the view is not visible
        }

        // The first tab whose tooltip has not been seen yet gets the tooltip
        bottomNavBar.currentTooltip = listOf(
            betanoJackpotsAction?.let { bottomNavBar.actionViews[it] } to if (betanoJackpotsAction?.tabIndicator is BetanoJackpotsTabIndicator.ContributionAmount) {
                // Only a ContributionAmount indicator picks the opted-in text; any other
                // indicator, or a missing jackpots action, falls to the not-opted-in text, and a
                // missing action leaves a null anchor that the search below skips.
                GamePageBottomNavBar.TooltipData.BETANO_JACKPOTS_OPTED_IN // show opted-in tooltip
            } else {
                GamePageBottomNavBar.TooltipData.BETANO_JACKPOTS_NOT_OPTED_IN // show not opted-in tooltip
            },
            bottomNavBar.actionViews.keys.filterIsInstance<GamePageMainAction.GamesForYou>()
                .firstOrNull()
                ?.let { bottomNavBar.actionViews.get(it) } to GamePageBottomNavBar.TooltipData.FOR_YOU,
            bottomNavBar.actionViews.keys.filterIsInstance<GamePageMainAction.More>()
                .firstOrNull()
                ?.let { bottomNavBar.actionViews.get(it) } to GamePageBottomNavBar.TooltipData.MORE,
        ).firstNotNullOfOrNull { (anchorView, tooltipData) ->
            anchorView?.takeIf { !bottomNavBar.sharedPrefs.contains(tooltipData.key) }
                ?.let { bottomNavBar.createTooltip(it, tooltipData) }
        }

        // Stays null when no anchor exists or every candidate key is already stored;
        // createTooltip's onClose stores the key, so each tooltip keeps appearing until it is
        // closed once.
        bottomNavBar.currentTooltip?.showIfEligible() // Show the chosen tooltip
    }

}
