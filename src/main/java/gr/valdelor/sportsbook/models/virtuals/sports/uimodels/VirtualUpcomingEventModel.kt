/*
 * Holds one upcoming virtual event for display. It can be built from named arguments that default
 * to empty or zero, or from a VirtualContentDto plus a flag saying whether it ends its league.
 * getEventNameFromParticipants joins the first two participant names into one label.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualContentDto

data class VirtualUpcomingEventModel (
    val eventId: String = "",
    val sportId: String = "",
    val regionId: String = "",
    var isLiveNow: Boolean = false,
    val willGoLive: Boolean = false,
    val startTime: Long = 0,
    val streamUrl: String = "",
    val reversed: Boolean = false,
    val participantNames: List<ParticipantDto> = listOf(),
    var leagueLastEvent: Boolean = false
) {
    /**
     * Copies the DTO field by field, mapping isReversed to reversed, and takes leagueLastEvent
     * from the caller.
     */
    constructor(contentDto: VirtualContentDto, isLeagueLastEvent: Boolean) : this(
        eventId = contentDto.eventId,
        sportId = contentDto.sportId,
        regionId = contentDto.regionId,
        isLiveNow =  contentDto.isLiveNow,
        willGoLive = contentDto.willGoLive,
        startTime = contentDto.startTime,
        streamUrl = contentDto.streamUrl,
        reversed = contentDto.isReversed,
        participantNames = contentDto.participantNames,
        leagueLastEvent = isLeagueLastEvent
    )

    fun getEventNameFromParticipants(): String {
        // Needs at least two participants, so zero or one gives "". Later names are ignored: [A,
        // B, C] gives "A - B".
        return if (participantNames.size > 1) {
            "${participantNames[0]?.name} - ${participantNames[1]?.name}"
        } else {
            ""
        }
    }
}
