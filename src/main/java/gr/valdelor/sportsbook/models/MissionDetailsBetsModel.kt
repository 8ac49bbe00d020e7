/*
 * Carries a nullable list of BetDto items for a mission's details; callers must handle null.
 */
package gr.valdelor.sportsbook.models

data class MissionDetailsBetsModel(
    val betList: List<BetDto>?
)
