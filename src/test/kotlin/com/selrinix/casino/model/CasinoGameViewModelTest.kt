package com.selrinix.casino.model

import android.os.Parcel
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoGameViewModelTest {

    private val seven = CasinoRouletteNumber("7", CasinoRouletteNumberColour.BLACK, 7)
    private val table = CasinoGameViewModel(
        _id = "12", _isLive = true, _minBet = 1.0, _maxBet = 500.0, _availableSeats = 2, _totalSeats = 7,
        _tags = listOf(GameTag(label = "New", id = "new"), GameTag(label = "Hot", id = "hot")),
    )

    @Test
    fun aLiveTableTakesTheFeedsValidValues() {
        val updated = table.withLiveFeedGame(mapOf(12 to LiveFeedGame(12, maxBet = 0.0, minBet = 2.5, availableSeats = 0, totalSeats = 0, lastWinningNumbers = listOf(seven))))
        assertEquals(listOf(500.0, 2.5), listOf(updated._maxBet, updated._minBet))
        assertEquals(0 to 7, updated.getAvailableSeats() to updated.getTotalSeats())
        assertEquals(listOf(seven), updated.getLastWinningNumbers())
        assertTrue(updated.hasLiveRouletteData())

        assertSame(table, table.withLiveFeedGame(mapOf(13 to LiveFeedGame(13))))
        val notLive = table.copy(_isLive = false)
        assertSame(notLive, notLive.withLiveFeedGame(mapOf(12 to LiveFeedGame(12, minBet = 9.0))))
        assertFalse(notLive.hasLiveRouletteData())
    }

    @Test
    fun theTagIsTheFirstNotExcludedAndOnlyForLiveGames() {
        assertEquals("hot", table.withoutExcludedTags(listOf("new"), isLive = true).tag.id)
        assertEquals(GameTag(), table.withoutExcludedTags(emptyList(), isLive = false).tag)
        assertEquals("new" to "", CasinoGameViewModel.CasinoGameUtils.pickPictureUrl("", "new"))
        assertEquals(2.68, CasinoGameViewModel.CasinoGameUtils.roundToTwoDecimals(2.675), 0.0)
    }

    @Test
    fun aGameSurvivesAParcel() {
        val game = table.copy(_title = null, _lastWinningNumbers = listOf(seven), _tag = GameTag(label = "Hot", id = "hot"))
        val parcel = Parcel.obtain()
        game.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(game, CasinoGameViewModel.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
