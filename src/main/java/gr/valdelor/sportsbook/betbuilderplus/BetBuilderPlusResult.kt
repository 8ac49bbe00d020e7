package gr.valdelor.sportsbook.betbuilderplus

import gr.valdelor.sportsbook.models.events.BetBuilderPlusEventDto

/**
 * Outcome of loading Bet Builder Plus data for an event; only Success carries a payload.
 */
sealed interface BetBuilderPlusResult {
    data class Success(val data: BetBuilderPlusEventDto) : BetBuilderPlusResult

    data object Loading : BetBuilderPlusResult
    data object Error : BetBuilderPlusResult
}
