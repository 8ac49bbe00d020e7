package com.selrinix.casino.data.mapper

import com.google.gson.Gson
import com.selrinix.casino.model.GamePlayResult
import com.selrinix.casino.network.model.GamePlayAccountErrorDto
import com.selrinix.casino.network.model.GamePlayPageGenericErrorDto
import com.selrinix.casino.network.model.GamePlayPageSuccessDto
import com.selrinix.casino.network.model.GamePlaySessionLimitsErrorDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GamePlayPageMapperTest {

    private val gson = Gson()
    private val game = """{"id":"77","i":"roulette","d":"Roulette","ti":0,"au":"old.png","aui":"new.png"}"""
    private val errorData =
        """{"message":"Not now","code":"E1","page":"limits","buttonText":"Open","footerMessage":"Help"}"""

    @Test
    fun aLaunchPageGivesItsUrlAndTheMappedGame() {
        val dto = gson.fromJson("""{"status":1,"launchUrl":"https://play/77","game":$game}""", GamePlayPageSuccessDto::class.java)

        val result = GamePlayPageMapper.toModel(dto) as GamePlayResult.GamePlayPageSuccess

        assertEquals("https://play/77", result.launchUrl)
        assertEquals("77", result.game.gameId)
        assertEquals(-1, result.game.tableId)
        assertEquals("new.png", result.game.getImageUrl())
        assertEquals("old.png", result.game.getFallbackImageUrl())
    }

    @Test
    fun aGenericErrorWithStatusFiveIsAGameNotFoundWithoutTheGame() {
        val notFound = gson.fromJson("""{"status":5,"errorData":$errorData,"game":$game}""", GamePlayPageGenericErrorDto::class.java)
        assertEquals(GamePlayResult.GameNotFoundError("Not now", "E1"), GamePlayPageMapper.toModel(notFound))

        val other = gson.fromJson("""{"status":3,"errorData":$errorData,"game":$game}""", GamePlayPageGenericErrorDto::class.java)
        val withMessage = GamePlayPageMapper.toModel(other) as GamePlayResult.GamePlayGenericErrorWithMessage
        assertEquals("Not now", withMessage.errorMessage)
        assertEquals("E1", withMessage.errorCode)
        assertEquals("Help", withMessage.footerText)
        assertEquals("77", withMessage.game.gameId)
    }

    @Test
    fun accountAndSessionLimitErrorsKeepTheirOwnTexts() {
        val account = GamePlayPageMapper.toModel(
            gson.fromJson("""{"status":2,"errorData":$errorData,"game":$game}""", GamePlayAccountErrorDto::class.java)
        ) as GamePlayResult.AccountError
        assertEquals("limits", account.myAccountSuffix)
        assertEquals("Open", account.buttonText)

        val limits = GamePlayPageMapper.toModel(
            gson.fromJson("""{"status":4,"errorData":$errorData,"game":$game}""", GamePlaySessionLimitsErrorDto::class.java)
        ) as GamePlayResult.SessionLimitsError
        assertEquals("Not now", limits.errorMessage)
        assertEquals("Help", limits.footerText)
        assertEquals("77", limits.game.gameId)
    }

    @Test
    fun noResponseIsTheGenericError() {
        assertSame(GamePlayResult.GamePlayGenericError, GamePlayPageMapper.toModel(null))
    }
}
