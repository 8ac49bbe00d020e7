package gr.valdelor.sportsbook.betbuilderplus

import gr.valdelor.sportsbook.models.events.BetBuilderPlusEventDto

/**
 * Outcome of loading Bet Builder Plus data for an event; only SuccessState carries a payload.
 */
sealed interface BetBuilderPlusResult {
    data class SuccessState(val data: BetBuilderPlusEventDto) : BetBuilderPlusResult

    data object LoadingState : BetBuilderPlusResult
    data object ErrorState : BetBuilderPlusResult
}
