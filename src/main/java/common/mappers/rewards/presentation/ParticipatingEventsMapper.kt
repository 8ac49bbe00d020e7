/*
 * Builds the events UI model for participating events, turning each event's date string, icon
 * settings and redirect URL into display fields. Icon choice can use a map of flag URLs keyed by
 * icon code; convert supplies an empty map, so through convert the URL icon branch always falls
 * back to the sport icon.
 */
package common.mappers.rewards.presentation

import com.selrinix.network.base.Converter2
import com.selrinix.rewards.sportsbook.models.sbevents.event.EventStyle
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.image.createImageRequest
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent

class ParticipatingEventsMapper : Converter2<List<ParticipatingEvent>, SbEventsUiModel> {

    fun mapParticipatingEvents(
        data: List<ParticipatingEvent>,
        flagUrls: Map<String, String>
    ): SbEventsUiModel {
        val events = data.map { event: ParticipatingEvent ->
            val (date, time) = event.date.split("\n").let {
                val time = it.getOrNull(0) ?: ""
                val date = it.getOrNull(1) ?: ""
                date to time
            }

            SbEventUiModel(
                time = time,
                date = date,
                dateTimeVisible = event.date.isNotEmpty(),
                iconSource = with(event.type) {
                    // Checks run in order, so fetchIconUrl wins over useSportIcon, and every
                    // branch ends at the light sport icon for iconCode when its preferred source
                    // is absent.
                    when {
                        fetchIconUrl -> {
                            val iconUrl: String? = flagUrls[event.iconCode]
                            iconUrl?.let { iconUrl.createImageRequest() }
                                ?: SportIcons.getLightSportIcon(event.iconCode).toImageSource()
                        }

                        useSportIcon -> SportIcons.getLightSportIcon(event.iconCode).toImageSource()

                        else -> {
                            iconDrawableId?.let { it.toImageSource() }
                                ?: SportIcons.getLightSportIcon(
                                    event.iconCode
                                ).toImageSource()
                        }
                    }
                },
                contestants = event.contestants.map { it.name },
                navigationUrl = event.redirectUrl,
                isFullWidth = event.isFullWidth,
                name = event.name,
                sportCode = event.sportCode,
                state = if (event.redirectUrl.isEmpty()) {
                    // Events without a redirect URL are shown disabled.
                    EventStyle.Disabled.instance
                } else {
                    EventStyle.Default.instance
                }
            )
        }
        // List layout follows only the first event's isFullWidth; an empty list gives false.
        val isFullWidth = data.firstOrNull()?.isFullWidth == true

        return SbEventsUiModel(
            events = events,
            displayInList = isFullWidth
        )
    }

    override fun convert(input: List<ParticipatingEvent>): SbEventsUiModel = mapParticipatingEvents(input, emptyMap())
}
