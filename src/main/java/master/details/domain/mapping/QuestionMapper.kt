/*
 * Builds the question UI model from an event record and its jersey lookup, and fills every missing
 * value with a display default. The only state it holds is the date formatter.
 */
package master.details.domain.mapping

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import master.details.data.model.details.MasterV2EventDto
import master.details.domain.models.EventJerseysResult
import master.details.ui.questions.models.MasterEventParticipant
import master.details.ui.questions.models.MasterEventUiModel

class QuestionMapper(
    private val dateFormatHelper: RelativeDateFormatter
) {
    /**
     * Missing names, jersey URLs, event ids and league ids become empty strings, and a missing
     * sportId becomes 0, so the model never carries nulls.
     */
    fun mapEventToQuestion(event: MasterV2EventDto, jerseys: EventJerseysResult): MasterEventUiModel {
        return MasterEventUiModel(
            firstParticipant = MasterEventParticipant(
                name = event.homeTeamName ?: "",
                jerseyUrl = jerseys.homeJerseyUrl ?: ""
            ),
            secondParticipant = MasterEventParticipant(
                name = event.awayTeamName ?: "",
                jerseyUrl = jerseys.awayJerseyUrl ?: ""
            ),
            date = event.startTime?.let {
                // The same startTime, converted with toLong, feeds both date and time. When it is
                // null, both fields are empty strings.
                dateFormatHelper.formatShortDateNoYear(it.toLong(), false)
            } ?: "",
            time = event.startTime?.let {
                dateFormatHelper.formatShortTime(it.toLong())
            } ?: "",
            eventId = event.id?.toString() ?: "",
            sportId = event.sportId ?: 0,
            leagueId = event.leagueId?.toString() ?: ""
        )
    }
}
