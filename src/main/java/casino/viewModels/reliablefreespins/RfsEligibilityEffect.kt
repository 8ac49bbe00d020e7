/*
 * Two outcomes: defer the choice, or open game selection with an optional eligibility and an
 * animation flag.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.mvi.MviIntent

sealed class RfsEligibilityEffect : MviIntent {
    data object SelectLater : RfsEligibilityEffect()
    data class GoToGameSelection(
        val eligibility: RfsEligibility?,
        val animateTransition: Boolean
    ) : RfsEligibilityEffect()
}
