package tournaments.casino.presentation.screens.home

import com.selrinix.rewards.common.models.reward.RewardUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import tournaments.shared.presentation.models.TournamentPrizeState
import tournaments.shared.presentation.models.TournamentRelativeTime
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel
import tournaments.shared.presentation.models.TournamentUpcomingTimeSlotUiModel
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel

class ParticipantSwapReducerTest {

    private fun tournament(id: String, title: String = "Spin race") = TournamentUiModel(
        id = id,
        title = title,
        backgroundImageUrl = "",
        foreGroundImageUrl = "",
        activePeriod = 0L..1L,
        participatingIndicatorVisible = false,
        endedDate = null,
        tournamentRelativeTime = TournamentRelativeTime.UPCOMING,
        content = TournamentPrizeState.Past(RewardUiModel(0, "100 EUR", "cash", null), "", "", null),
    )

    private val march12 = TournamentUpcomingDateUiModel("MAR", "12")
    private val march14 = TournamentUpcomingDateUiModel("MAR", "14")

    private fun slot(time: String, vararg tournaments: TournamentUiModel) =
        TournamentUpcomingTimeSlotUiModel(time, TournamentUiModelList(tournaments.toList()))

    private fun state(groups: Map<TournamentUpcomingDateUiModel, List<TournamentUpcomingTimeSlotUiModel>>) =
        HomeState(upcomingTournaments = TournamentsUpcomingSectionUiModel(groups = groups))

    private fun ids(state: HomeState) = state.upcomingTournaments.groups.mapValues { (_, slots) ->
        slots.map { slot -> slot.time to slot.tournaments.tournaments.map { it.id to it.title } }
    }

    @Test
    fun theOptedInCardReplacesTheFirstEntryWithItsIdInEverySlotAndLeavesTheOtherSlotsAsTheyWere() {
        val target = tournament("t1")
        val otherDay = listOf(slot("20:00", tournament("t3")))
        val before = state(
            mapOf(
                march12 to listOf(slot("18:00", tournament("t2"), target, tournament("t1", "Later copy")), slot("19:00", tournament("t1"))),
                march14 to otherDay,
            ),
        )

        val after = ParticipantSwapReducer(target, tournament("t1", "Participating")).invoke(before)

        assertEquals(
            mapOf(
                march12 to listOf(
                    "18:00" to listOf("t2" to "Spin race", "t1" to "Participating", "t1" to "Later copy"),
                    "19:00" to listOf("t1" to "Participating"),
                ),
                march14 to listOf("20:00" to listOf("t3" to "Spin race")),
            ),
            ids(after),
        )
        assertSame(otherDay, after.upcomingTournaments.groups[march14])
    }

    @Test
    fun noMatchOrTheSameCardAlreadyInPlaceKeepsTheUpcomingSection() {
        val target = tournament("t1")
        val before = state(mapOf(march12 to listOf(slot("18:00", target))))

        assertSame(before.upcomingTournaments, ParticipantSwapReducer(tournament("t9"), tournament("t9", "Participating")).invoke(before).upcomingTournaments)
        assertSame(before.upcomingTournaments, ParticipantSwapReducer(target, target).invoke(before).upcomingTournaments)
    }
}
