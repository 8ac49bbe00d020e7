/*
 * Turns a participant DTO list into a home/away pair, taking the first entry as home and the
 * second as away. It returns null unless there are exactly two entries and each has a non-null id
 * and name.
 */
package gr.valdelor.sportsbook.models.betslip

import com.selrinix.sportsbook.betting_common.network.model.BetParticipantDto

data class BetslipParticipants(
    val homeName: String,
    val homeTeamId: Int,
    val awayName: String,
    val awayTeamId: Int
) {
    companion object {
        fun from(participantDtos: List<BetParticipantDto>?): BetslipParticipants? {
            // A null list, or a list of one or three entries, yields null rather than a partial
            // result.
            if (participantDtos == null || participantDtos.size != 2) return null

            val (homeTeamId, homeName) = participantDtos[0].run {
                id to name
            }

            val (awayTeamId, awayName) = participantDtos[1].run {
                id to name
            }

            return if (homeTeamId == null || homeName == null || awayTeamId == null || awayName == null) {
                null
            } else {
                BetslipParticipants(
                    homeName,
                    homeTeamId,
                    awayName,
                    awayTeamId
                )
            }
        }
    }
}
