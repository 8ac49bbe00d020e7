package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.betslip.usecase.BetslipStakeValidationResult
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto

// CollapsedBetslipViewModel's effects (its base's effect type, so the intent marker): the cases it
// constructs. `OpenAvailableRewards(availableRewards)` waits: no file gives the tab's available rewards.
sealed interface CollapsedBetslipEffect : MviIntent {
    data class BetPlaced(val response: BetslipPlaceResponseDto) : CollapsedBetslipEffect
    data class ShowPlaceBetErrors(val errors: List<BetslipErrorsDto>) : CollapsedBetslipEffect
    data class ShowBetslipErrors(val errors: List<BetslipErrorsDto>) : CollapsedBetslipEffect
    data object OpenExpandedBetslip : CollapsedBetslipEffect
    data class ShowMinimumStakeWarning(val result: BetslipStakeValidationResult.INVALID) : CollapsedBetslipEffect
    data class ShowInsufficientBalanceWarning(val type: BetslipInsufficientBalanceWarningType) : CollapsedBetslipEffect
    data object OpenLogin : CollapsedBetslipEffect
    data class OpenMessageDetails(val message: CollapsedBetslipStateMessage) : CollapsedBetslipEffect
    data class ShowCooldownError(val error: BetslipPlacementError.CooldownError) : CollapsedBetslipEffect
    data object OpenPromotionDetails : CollapsedBetslipEffect
}
