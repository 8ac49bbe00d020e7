package com.selrinix.sportsbook.betofday.data.mappers

import com.selrinix.sportsbook.betofday.model.ScoreModel
import com.selrinix.sportsbook.betofday.model.SportResults
import com.selrinix.sportsbook.network.model.DanaeBaseballResultDto
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeLiveDataDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import com.selrinix.sportsbook.network.model.DanaeTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeVolleyTableTennisResultDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BetOfDayLiveDataMapperTest {

    private fun score(home: String, away: String) = DanaeScoreDto(away = away, home = home)

    private fun football(
        showExtraTime: Boolean?,
        showPenaltyShootout: Boolean,
        standardTimeScore: DanaeScoreDto?,
        showVar: Boolean? = null,
    ) = DanaeFootballResultDto(
        red = null, injuryTime = 3, showPenaltyShootout = showPenaltyShootout, showExtraTime = showExtraTime,
        standardTimeScore = standardTimeScore, extraTimeScore = null, shootoutScore = null, penaltyShootout = null,
        penalties = null, yellow = score("2", "1"), corners = null, xGoals = null, shots = null, scorers = null,
        showVar = showVar,
    )

    private fun footballData(results: DanaeFootballResultDto, reversed: Boolean = false) =
        (BetOfDayLiveDataMapper.mapLiveData(DanaeLiveDataDto(results = results, score = score("2", "1")), reversed)
            .sportResults as SportResults.Football).data

    @Test
    fun tennisSetsAreSplitPerSideAndSwappedTogetherForAReversedEvent() {
        val tennis = DanaeTennisResultDto(
            serverHome = true,
            setScoreList = listOf(score("6", "4"), score("3", "6")),
            currentSetGamesScore = score("3", "6"),
        )
        val dto = DanaeLiveDataDto(results = tennis, score = score("1", "1"))

        val straight = BetOfDayLiveDataMapper.mapLiveData(dto, isReversedOrder = false)
        val straightTennis = (straight.sportResults as SportResults.Tennis).data
        assertEquals(listOf(ScoreModel("6", "4"), ScoreModel("3", "6")), straight.setsScores)
        assertEquals(listOf(ScoreModel("6", "6"), ScoreModel("3", "3")), straightTennis.homeSetsScore)
        assertEquals(listOf(ScoreModel("4", "4"), ScoreModel("6", "6")), straightTennis.awaySetsScore)
        assertEquals(2, straightTennis.currentSetNumber)
        assertTrue(straightTennis.serverHome)
        assertFalse(straightTennis.serverAway)

        val reversed = BetOfDayLiveDataMapper.mapLiveData(dto, isReversedOrder = true)
        val reversedTennis = (reversed.sportResults as SportResults.Tennis).data
        assertEquals(listOf(ScoreModel("4", "6"), ScoreModel("6", "3")), reversed.setsScores)
        assertEquals(ScoreModel("6", "3"), reversed.currentSetGamesScore)
        assertEquals(listOf(ScoreModel("4", "4"), ScoreModel("6", "6")), reversedTennis.homeSetsScore)
        assertEquals(listOf(ScoreModel("6", "6"), ScoreModel("3", "3")), reversedTennis.awaySetsScore)
        assertFalse(reversedTennis.serverHome)
        assertTrue(reversedTennis.serverAway)
    }

    @Test
    fun volleyballSetsShowTheTotalSetsScoreNotTheSetList() {
        val volley = DanaeVolleyTableTennisResultDto(
            setScoreList = listOf(score("25", "20"), score("18", "25")),
            totalSetsScore = score("1", "1"),
        )
        val model = BetOfDayLiveDataMapper.mapLiveData(DanaeLiveDataDto(results = volley), isReversedOrder = false)

        assertEquals(listOf(ScoreModel("1", "1")), model.setsScores)
        assertNull(model.currentSetGamesScore)
    }

    @Test
    fun footballStandardTimeScoreIsTheRunningScoreUnlessExtraTimeOrShootoutIsShown() {
        val regular = footballData(football(showExtraTime = null, showPenaltyShootout = false, standardTimeScore = score("0", "0")))
        assertEquals(ScoreModel("2", "1"), regular.standardTimeScore)
        assertFalse(regular.showExtraTime)
        assertFalse(regular.showVar)

        val extraTime = footballData(football(showExtraTime = true, showPenaltyShootout = false, standardTimeScore = score("1", "1")))
        assertEquals(ScoreModel("1", "1"), extraTime.standardTimeScore)
        assertTrue(extraTime.showExtraTime)

        val shootoutWithoutStandardScore =
            footballData(football(showExtraTime = false, showPenaltyShootout = true, standardTimeScore = null))
        assertNull(shootoutWithoutStandardScore.standardTimeScore)
        assertTrue(shootoutWithoutStandardScore.showPenaltyShootout)

        val reversed = footballData(
            football(showExtraTime = true, showPenaltyShootout = false, standardTimeScore = score("1", "0")),
            reversed = true,
        )
        assertEquals(ScoreModel("0", "1"), reversed.standardTimeScore)
        assertEquals(ScoreModel("1", "2"), reversed.yellowCards)
    }

    @Test
    fun baseballMarksTheFieldingSideForEitherOrder() {
        val awayBatting = DanaeBaseballResultDto(
            innings = listOf(score("1", "0")),
            baseballActs = score(home = "fielding", away = "BATTING"),
        )
        val dto = DanaeLiveDataDto(results = awayBatting)

        val straight = (BetOfDayLiveDataMapper.mapLiveData(dto, false).sportResults as SportResults.Baseball).data
        assertTrue(straight.serverHome)
        assertFalse(straight.serverAway)

        val reversed = (BetOfDayLiveDataMapper.mapLiveData(dto, true).sportResults as SportResults.Baseball).data
        assertFalse(reversed.serverHome)
        assertTrue(reversed.serverAway)
        assertEquals(listOf(ScoreModel("0", "1")), reversed.innings)

        val noActs = DanaeLiveDataDto(results = DanaeBaseballResultDto())
        val unknown = (BetOfDayLiveDataMapper.mapLiveData(noActs, false).sportResults as SportResults.Baseball).data
        assertFalse(unknown.serverHome)
        assertFalse(unknown.serverAway)
    }

    @Test
    fun liveDataWithoutResultsHasNoSetsOrSportResults() {
        val model = BetOfDayLiveDataMapper.mapLiveData(
            DanaeLiveDataDto(periodDescription = "1st half", score = score("1", "0")),
            isReversedOrder = true,
        )

        assertEquals(ScoreModel("0", "1"), model.mainScore)
        assertNull(model.setsScores)
        assertNull(model.sportResults)
    }
}
