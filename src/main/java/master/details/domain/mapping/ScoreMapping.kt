/*
 * Converts a score payload into a domain score and formats that score for display.
 */
package master.details.domain.mapping

import BranoLio.ui.models.MiscHelpers2
import master.details.data.model.ScorePayloadDto
import master.details.domain.models.MasterV2Score

fun ScorePayloadDto.toMasterV2Score(): MasterV2Score? {
    // A score is built only when both sides are non-null. If either side is missing, the function
    // returns null rather than 0.
    homeTeamScore?.let { home ->
        awayTeamScore?.let { away ->
            return MasterV2Score(homeTeamScore = home, awayTeamScore = away)
        }
    }

    return null
}

fun MasterV2Score.toDisplayString(): String {
    return MiscHelpers2.joinAround(homeTeamScore, awayTeamScore, " - ")
}
