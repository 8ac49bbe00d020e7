/*
 * Maps the tournaments-home domain data into UI models for its header, available, upcoming and
 * past sections. Each section goes through its own mapper. Available tournaments use
 * TournamentMapper via mapTournament. Upcoming ones use UpcomingTournamentsMapper, past ones use
 * the tournamentUiMapper inside the TournamentListMapper2 instance, and the header is built
 * inline. mapUpcoming also builds the date filter and clamps the selected date so it always points
 * at an existing date, or at 0 when there are none.
 */
package tournaments.shared.presentation.mappers

import com.selrinix.ui.utils.fromString
import tournaments.shared.domain.models.Tournament
import tournaments.shared.domain.models.TournamentsHomeHeader
import tournaments.shared.domain.models.TournamentsPastData
import tournaments.shared.domain.models.TournamentsUpcomingData
import tournaments.shared.presentation.components.hero.TournamentsHomeHeaderUiModel
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel
import tournaments.shared.presentation.models.TournamentUpcomingTimeSlotUiModel
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel
import tournaments.shared.presentation.models.UpcomingDateFilterUiModel

class TournamentListMapper(
    private val headerMapper: androidx.appcompat.widget.f,
    private val tournamentMapper: TournamentMapper,
    private val upcomingMapper: UpcomingTournamentsMapper,
    private val pastMapper: TournamentListMapper2,
) {
    /**
     * The title and description text both go through fromString, while the image URLs pass through
     * unchanged.
     */
    fun mapHeader(header: TournamentsHomeHeader): TournamentsHomeHeaderUiModel =
        TournamentsHomeHeaderUiModel(
            title = header.title.fromString(),
            subTitle = header.description.fromString(),
            backgroundImageUrl = header.backgroundImageUrl,
            logoUrl = header.imageUrl,
        )

    /**
     * Every available tournament is mapped with the AVAILABLE relative time, so the result keeps
     * the input's order and size.
     */
    fun mapAvailable(tournaments: ArrayList<Tournament>): TournamentUiModelList =
        TournamentUiModelList(
            tournaments.map {
                mapTournament(it, TournamentRelativeTime.AVAILABLE)
            },
        )

    fun mapUpcoming(
        upcoming: TournamentsUpcomingData,
        selectedDateIndex: Int,
    ): TournamentsUpcomingSectionUiModel {
        // Groups are re-keyed by month and day only. If two groups share the same month and day,
        // the later group's slots replace the earlier ones. The date order follows
        // upcoming.groups.
        val groupedTournaments = upcoming.groups.mapKeys { (date) ->
            TournamentUpcomingDateUiModel(
                month = date.month,
                day = date.day,
            )
        }.mapValues { (_, slots) ->
            slots.map { slot ->
                TournamentUpcomingTimeSlotUiModel(
                    time = slot.time,
                    tournaments = TournamentUiModelList(
                        tournaments = slot.tournaments.map { upcomingMapper.mapTournament(it) },
                    ),
                )
            }
        }

        // The filter's dates are the map's keys in the same order, so a filter index matches a
        // group.
        val dates = groupedTournaments.keys.toList()
        // Clamping example with 3 dates: index 7 becomes 2 and index -1 becomes 0. With no dates
        // the index is 0, even though no date exists at that position.
        val safeSelectedIndex = if (dates.isEmpty()) {
            0
        } else {
            selectedDateIndex.coerceIn(
                minimumValue = 0,
                maximumValue = dates.lastIndex,
            )
        }

        return TournamentsUpcomingSectionUiModel(
            filter = UpcomingDateFilterUiModel(
                dates = dates,
                selectedIndex = safeSelectedIndex,
            ),
            groups = groupedTournaments,
        )
    }

    /**
     * Past tournaments are always mapped with the PAST relative time.
     */
    fun mapPast(data: TournamentsPastData): TournamentUiModelList {
        return TournamentUiModelList(
            tournaments = data.tournaments.map {
                pastMapper.tournamentUiMapper.toTournamentModel(
                    tournament = it,
                    time = TournamentRelativeTime.PAST,
                )
            },
        )
    }

    /**
     * Delegates to TournamentMapper, which picks the content state from the relative time and the
     * opt-in status.
     */
    fun mapTournament(
        tournament: Tournament,
        time: TournamentRelativeTime,
    ): TournamentUiModel = tournamentMapper.toTournamentModel(
        tournament = tournament,
        time = time,
    )
}
