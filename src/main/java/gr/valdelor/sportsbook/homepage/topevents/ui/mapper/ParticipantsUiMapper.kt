/*
 * Turns an event's participants into at most two participant UI items for top event cards, with
 * one path for general events and one for the six pack live view. Both paths first handle events
 * shown by name alone, return an empty list when there are no participants, and then pair each of
 * the first two participants with an icon and a name by index. Icons are logos first and jerseys
 * second, and only when assets are given. In the six pack path, sports with a serving side get
 * serving indicators instead. Names fall back to parts of the event name.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import common.models.assets.AssetsModel
import com.selrinix.sportsbook.participant.ParticipantIcon
import com.selrinix.sportsbook.participant.ParticipantNameUiItem
import com.selrinix.sportsbook.participant.ParticipantUiItem
import com.selrinix.sportsbook.sport.SportIcons
import gr.valdelor.sportsbook.interfaces.ServingTeamProvider
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.F1EvrDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.MotoGpEvrDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class ParticipantsUiMapper(
    val participantLogoUiMapper: ParticipantJerseysUiMapper
) {

    fun mapParticipants(
        event: EventViewModel,
        assetsModel: AssetsModel?
    ): List<ParticipantUiItem> {
        // An outright event becomes a single item holding the whole event name on up to two lines,
        // and its participants are ignored.
        if(event.model.isOutrightEvent) {
            return listOf(
                ParticipantUiItem(name = ParticipantNameUiItem(event.eventName, maxLines = 2))
            )
        }
        if(event.model.participants.isEmpty()) return emptyList()
        // The companion's logo builder is tried first, and the injected mapper's jerseys are used
        // only when it returns null. A null assetsModel gives an empty list, so every icon below
        // resolves to null through getOrNull.
        val participantLogos: List<ParticipantIcon> = assetsModel?.let {
            ParticipantJerseysUiMapper.buildParticipantLogos(event, it)
                ?: participantLogoUiMapper.buildJerseys(event, it)
        } ?: emptyList()

        // take(2) caps the output at two items, and the same index selects the icon and the event
        // name part. For example, with a null participant name and event name "A - B", index 1
        // gets "B". When both are missing, name is null.
        return event.model.participants.take(2).mapIndexed { index, participant ->
            ParticipantUiItem(
                icon = participantLogos.getOrNull(index),
                name = (participant.name ?: event.eventName.nameFromEventName(index))?.let {
                    ParticipantNameUiItem(it, maxLines = 1)
                },
                showAmericanAt = event.model.isReversed,
                color = participant.participantColor.toIntOrNull(),
            )
        }
    }

    // While we are trying to get the index of the participant we get from the name we receive for the event, we
    // assume that the event name is in the format "Participant 1 - Participant 2".
    fun String.nameFromEventName(index: Int) = trim().split(" - ", limit = 2).getOrNull(index)

    fun mapSixPackParticipants(
        event: LiveEventViewModel,
        assetsModel: AssetsModel?
    ): List<ParticipantUiItem> {
        // F1 and MotoGP events take the same single-item path as outright events, whatever their
        // participant list holds.
        if (event.model.isOutrightEvent || event.model.evr is F1EvrDto || event.model.evr is MotoGpEvrDto) {
            return listOf(
                ParticipantUiItem(name = ParticipantNameUiItem(event.eventName, maxLines = 2))
            )
        }
        if (event.model.participants.isEmpty()) return emptyList()
        // For the serving sport IDs listed below, an unknown serving side gives no icons at all,
        // and the code does not fall back to logos or jerseys.
        val sportId: String = event.sportId
        // Sports that show who is serving get serving indicators instead of logos.
        val participantIcons: List<ParticipantIcon> = when (sportId) {
            "BADM", "BCHV", "TABL", "TENN", "VOLL", "SNOO", "DART" ->
                buildServingIcons(event.model) ?: emptyList()
            else -> assetsModel?.let {
                ParticipantJerseysUiMapper.buildParticipantLogos(event, it)
                    ?: participantLogoUiMapper.buildJerseys(event, it)
            } ?: emptyList()
        }

        // Unlike mapParticipants, only the first item carries showAmericanAt here, and subtitles
        // are added only when the event reports that it has them.
        return event.model.participants.take(2).mapIndexed { index, participant ->
            ParticipantUiItem(
                icon = participantIcons.getOrNull(index),
                name = (participant.name ?: event.eventName.nameFromEventName(index))?.let {
                    ParticipantNameUiItem(it, maxLines = 1)
                },
                showAmericanAt = index == 0 && event.model.isReversed,
                subtitle = if (event.hasParticipantSubtitles()) {
                    // Index 0 takes the home subtitle and index 1 takes the away subtitle.
                    when (index) {
                        0 -> event.homeParticipantSubtitle()
                        1 -> event.awayParticipantSubtitle()
                        else -> null
                    }
                } else {
                    null
                },
                color = participant.participantColor.toIntOrNull(),
            )
        }
    }

    // Returns the serving indicators of both participants, or null when the serving side is unknown.
    private fun buildServingIcons(model: LiveEventDto): List<ParticipantIcon>? {
        // The return null inside the loop leaves the whole function and not just buildList, so
        // callers get either both indicators or none.
        return buildList {
            for (index in 0 until 2) {
                // firstThrowerOfLeg is compared with index + 1, so a value of 2 marks index 1
                // (away) as throwing first. When evr is not a DartsEvrDto, the result is null.
                val isServing = if (model.sportId == "DART") {
                    (model.evr as? DartsEvrDto)?.let { it.firstThrowerOfLeg == index + 1 }
                } else {
                    val servingEvr = model.evr as? ServingTeamProvider
                    // Both flags must be present before either one is used, so a single known flag
                    // still counts as an unknown serving side.
                    if (servingEvr != null && servingEvr.isServerHomeTeam != null && servingEvr.isServerAwayTeam != null) {
                        (if (index == 0) servingEvr.isServerHomeTeam else servingEvr.isServerAwayTeam) == true
                    } else {
                        null
                    }
                } ?: return null
                val icon: Int
                val style: (Any?, Any?) -> Any?
                if (isServing) {
                    icon = SportIcons.servingIcon(model.sportId)
                    style = ServingIndicatorStyle
                } else {
                    icon = SportIcons.nonServingIcon(model.sportId)
                    style = NonServingIndicatorStyle
                }
                // isServing is passed along with the icon, which lets the item keep the raw state
                // as well as how it looks.
                add(ParticipantIcon.ServeIndicator(icon, style, isServing))
            }
        }
    }
}
