/*
 * Describes a virtual-sports event: the constructor passes each argument, all defaulting to null,
 * to EventDto under a raw-prefixed name, and the class adds mutable fields set after construction
 * plus an isVirtual override that returns true.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.selrinix.sportsbook.network.model.VirtualMarketComboDto

import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.events.EventDto

class VirtualEventDto(
    eventId: String? = null,
    sportId: String? = null,
    isLiveNow: Boolean? = null,
    willGoLive: Boolean? = null,
    leagueId: String? = null,
    leagueDescription: String? = null,
    participants: List<ParticipantDto>? = null,
    regionId: String? = null,
    isReversed: Boolean? = null,
    startTime: Long? = null
) : EventDto(
    rawStartTime = startTime,
    rawEventId = eventId,
    rawSportId = sportId,
    rawParticipants = participants,
    rawLiveNow = isLiveNow,
    rawWillGoLive = willGoLive,
    rawLeagueDescription = leagueDescription,
    rawLeagueId = leagueId,
    rawReversed = isReversed,
    regionId = regionId,
) {
    var comboMarkets: List<VirtualMarketComboDto>? = null
    var sk: String = ""
    var tr: Int = -1
    var sum: String = ""
    var sg: String = ""

    /**
     * Has no backing field, so it always reflects the current value of sg.
     */
    val silkGroup: String
        get() = sg

    override fun isVirtual() = true
}
