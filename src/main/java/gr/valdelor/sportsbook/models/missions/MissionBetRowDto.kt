/*
 * Wraps a single BetDto as one mission bet row.
 */
package gr.valdelor.sportsbook.models.missions

import gr.valdelor.sportsbook.models.BetDto

data class MissionBetRowDto(
    val bet: BetDto
)
