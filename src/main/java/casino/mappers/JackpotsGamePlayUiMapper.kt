/*
 * Builds the jackpot contribution panel state for the game-play screen. Its inputs are the
 * player's participation status, the cached stake amounts, the balance and the request in
 * progress. toUiState branches on the status. Opted-in players get an OptedInContribution with a
 * formatted current amount, the alternative amounts and an opt-out state. Every other status gets
 * a NotOptedInContribution that wraps an amount selection. The request value decides which
 * transitional state or flag is shown in either case.
 */
package casino.mappers

import casino.viewModels.BetanoJackpotsGamePlayViewModel
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.presentation.mapper.AmountSelectionMapper
import com.selrinix.casino.betanojackpots.presentation.mapper.AmountUiModelMapper
import com.selrinix.casino.betanojackpots.presentation.mapper.PoolUiModelMapper
import com.selrinix.casino.betanojackpots.presentation.mapper.WinnerUiModelMapper
import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation
import com.selrinix.casino.betanojackpots.presentation.uimodels.OptOutState
import common.helpers.CurrencyFormatter

class JackpotsGamePlayUiMapper internal constructor(
    private val poolMapper: PoolUiModelMapper,
    private val winnerMapper: WinnerUiModelMapper,
    private val amountMapper: AmountUiModelMapper,
    private val optInMapper: AmountSelectionMapper,
    private val currencyFormatter: CurrencyFormatter,
) {

    /**
     * The when is an expression with no else branch, so it must cover every ContributionStatus
     * case. Adding a status therefore requires a new branch here.
     */
    fun toUiState(
        participationState: ContributionStatus,
        cachedAmounts: ArrayList<Double>,
        currentBalance: Double?,
        request: BetanoJackpotsGamePlayViewModel.BetanoJackpotsGamePlayRequest,
    ): ContributionParticipation = when (participationState) {
        is ContributionStatus.OptedIn -> toOptedIn(participationState.contributionAmount, cachedAmounts, currentBalance, request)
        // Also covers ContributionStatus.Unknown
        ContributionStatus.NotApplicable,
        ContributionStatus.NotOptedIn,
        ContributionStatus.Unknown,
        -> toNotOptedIn(cachedAmounts, currentBalance, request)
    }

    private fun toNotOptedIn(
        cachedAmounts: ArrayList<Double>,
        currentBalance: Double?,
        request: BetanoJackpotsGamePlayViewModel.BetanoJackpotsGamePlayRequest,
    ): ContributionParticipation.NotOptedInContribution {
        // isOptingIn is true only when the request is OptingIn. The cached amounts and the
        // possibly null balance are passed through unchanged.
        val selection = optInMapper.mapSelection(
            cachedAmounts = cachedAmounts,
            currentBalance = currentBalance,
            isOptingIn = request == BetanoJackpotsGamePlayViewModel.BetanoJackpotsGamePlayRequest.OptingIn,
        )

        return ContributionParticipation.NotOptedInContribution(optInSelection = selection)
    }

    private fun toOptedIn(
        currentAmount: Double,
        cachedAmounts: List<Double>,
        currentBalance: Double?,
        request: BetanoJackpotsGamePlayViewModel.BetanoJackpotsGamePlayRequest,
    ): ContributionParticipation.OptedInContribution {
        // The current stake is removed from the alternatives on offer, matched by exact Double
        // equality; e.g. cached [1.0, 2.0, 5.0] with a current amount of 2.0 leaves [1.0, 5.0].
        val otherAmounts = cachedAmounts.filter { it != currentAmount }
        val amountOptions = amountMapper.mapAmounts(
            predefinedAmounts = otherAmounts,
            currentBalance = currentBalance,
        )
        val currentAmountLabel = currencyFormatter.formatNumber(currentAmount)
        // A pending request takes precedence: OptingOut and UpdatingAmount are reported first.
        // Only without either does a selected option give Ready; otherwise the state is
        // AwaitingSelection.
        val optOutState = when {
            request == BetanoJackpotsGamePlayViewModel.BetanoJackpotsGamePlayRequest.OptingOut -> OptOutState.OptingOut.INSTANCE
            request == BetanoJackpotsGamePlayViewModel.BetanoJackpotsGamePlayRequest.UpdatingAmount -> OptOutState.UpdatingAmount.INSTANCE
            amountOptions.any { it.isSelected } -> OptOutState.Ready.INSTANCE
            else -> OptOutState.AwaitingSelection.INSTANCE
        }
        // Terms of use are shown only when no request is pending, that is, when the request is
        // None.
        val isRestricted = request == BetanoJackpotsGamePlayViewModel.BetanoJackpotsGamePlayRequest.None

        return ContributionParticipation.OptedInContribution(
            contributionAmountLabel = currentAmountLabel,
            amountOptions = amountOptions,
            optOutState = optOutState,
            showTermsOfUse = isRestricted,
        )
    }
}
