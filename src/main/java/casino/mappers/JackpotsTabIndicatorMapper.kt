/*
 * Maps a jackpot participation status to the indicator shown on a tab.
 */
package casino.mappers

import casino.viewModels.delegate.gameBottomNavigationBar.BetanoJackpotsTabIndicator
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import common.helpers.CurrencyFormatter

class JackpotsTabIndicatorMapper(
    private val currencyFormatter: CurrencyFormatter,
) {
    /**
     * Opted-in players see their contribution amount, formatted by the currency formatter.
     * NotOptedIn and Unknown both show the join prompt, and NotApplicable shows no indicator.
     */
    fun toTabIndicator(participationState: ContributionStatus): BetanoJackpotsTabIndicator = when (participationState) {
        is ContributionStatus.OptedIn -> {
            BetanoJackpotsTabIndicator.ContributionAmount(
                formattedAmount = currencyFormatter.formatNumber(participationState.contributionAmount),
            )
        }
        ContributionStatus.NotOptedIn -> BetanoJackpotsTabIndicator.JoinPrompt
        ContributionStatus.Unknown -> BetanoJackpotsTabIndicator.JoinPrompt
        ContributionStatus.NotApplicable -> BetanoJackpotsTabIndicator.None
    }
}
