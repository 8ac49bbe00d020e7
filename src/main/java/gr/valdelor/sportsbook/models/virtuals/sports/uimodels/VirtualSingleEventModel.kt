package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import com.selrinix.sportsbook.network.model.VirtualMarketComboDto
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.viewModels.EventViewModel

/**
 * Passes null for the last two EventViewModel arguments, so this model never supplies them.
 */
class VirtualSingleEventModel(
    eventDto: EventDto,
    localConfiguration: LocalConfiguration = LocalConfiguration.getInstance(),
    userFavourites: UserFavouritesStore = UserFavouritesStore
) : EventViewModel(
    eventDto,
    localConfiguration,
    userFavourites,
    null,
    null
) {

    /**
     * Falls back to an empty string when participants is null or empty, so the name is never null
     * here.
     */
    var firstParticipant = eventDto.participants?.getOrNull(0)?.name ?: ""

    // Second participant is only read when there is more than one; otherwise it stays empty
    var secParticipant: String? = if (eventDto.participants.isNullOrEmpty() || eventDto.participants?.size!! <= 1) {
        ""
    } else {
        eventDto.participants?.get(1)?.name
    }

    /**
     * Copied once at construction; later changes to the event are not reflected.
     */
    var timeToStart: Long = eventDto.startTime

    var isLive: Boolean = eventDto.isLiveNow ?: false

    var wilGoLive: Boolean = eventDto.willGoLive

    /**
     * Only a VirtualEventDto carries combo markets; any other EventDto leaves this null, as does
     * an empty list.
     */
    var marketCombo: VirtualMarketComboDto? = (eventDto as? VirtualEventDto)?.comboMarkets?.firstOrNull()

}
