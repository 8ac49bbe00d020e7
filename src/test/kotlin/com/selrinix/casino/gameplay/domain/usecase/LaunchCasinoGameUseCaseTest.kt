package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.gameplay.domain.model.GameLaunchState
import com.selrinix.casino.gameplay.domain.model.GameplayDialog
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.gameplay.domain.repository.GameLaunchRepository
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GamePlayResult
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.utils.ExecutionResult
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchCasinoGameUseCaseTest {

    private val game = CasinoGameViewModel(_id = "42")
    private val asked = mutableListOf<String>()
    private var answer: ExecutionResult<GamePlayResult> = ExecutionResult.Success(GamePlayResult.GamePlayGenericError)

    private val launch = LaunchCasinoGameUseCase(object : GameLaunchRepository {
        override suspend fun launchGame(gameId: String, origin: GameLaunchOrigin): ExecutionResult<GamePlayResult> {
            asked += "$gameId $origin"
            return answer
        }
    })

    private fun launchWith(result: GamePlayResult): GameLaunchState = runBlocking {
        answer = ExecutionResult.Success(result)
        launch(game, GameLaunchOrigin.SEARCH)
    }

    @Test
    fun theGameIsReadyWithItsUrlAndWithoutOneHasNoUrl() {
        assertEquals(
            GameLaunchState.Ready(SensitiveUrl("https://games.test/play"), game),
            launchWith(GamePlayResult.GamePlayPageSuccess("https://games.test/play", game))
        )
        assertEquals(GameLaunchState.NoUrl(game), launchWith(GamePlayResult.GamePlayPageSuccess(" ", game)))
        assertEquals(listOf("42 SEARCH", "42 SEARCH"), asked)
    }

    @Test
    fun blankServerMessagesLeaveTheDialogsDefaultTextExceptForAccountAndSessionLimits() {
        assertEquals(
            GameLaunchState.Failed(game, GameplayDialog.Generic(null, SensitiveText("footer")), "E1"),
            launchWith(GamePlayResult.GamePlayGenericErrorWithMessage("", "E1", game, "footer"))
        )
        assertEquals(
            GameLaunchState.Failed(game, GameplayDialog.Generic(SensitiveText("busy"), SensitiveText("footer")), "E1"),
            launchWith(GamePlayResult.GamePlayGenericErrorWithMessage("busy", "E1", game, "footer"))
        )
        assertEquals(
            GameLaunchState.Failed(null, GameplayDialog.Generic(null, null), "5"),
            launchWith(GamePlayResult.GameNotFoundError("  ", "5"))
        )
        assertEquals(
            GameLaunchState.Failed(game, GameplayDialog.BonusAbuse(null, SensitiveText("footer"), "/bonus"), "E2"),
            launchWith(GamePlayResult.GamePlaySingleAccountBonusAbuseError("", "E2", "/bonus", "OK", game, "footer"))
        )
        assertEquals(
            GameLaunchState.Failed(game, GameplayDialog.Account(SensitiveText(""), SensitiveText("Go"), "/verify"), "E3"),
            launchWith(GamePlayResult.AccountError("", "E3", "/verify", "Go", game))
        )
        assertEquals(
            GameLaunchState.Failed(game, GameplayDialog.SessionLimits(SensitiveText(""), SensitiveText("limits")), "E4"),
            launchWith(GamePlayResult.SessionLimitsError("", "E4", "limits", game))
        )
    }

    @Test
    fun aFailedCallOrAGenericErrorGivesThePlainDialogWithoutGameOrCode() = runBlocking {
        val plain = GameLaunchState.Failed(null, GameplayDialog.Generic(null, null), null)
        assertEquals(plain, launchWith(GamePlayResult.GamePlayGenericError))

        answer = ExecutionResult.Failure(IOException("offline"))
        assertEquals(plain, launch(game, GameLaunchOrigin.UNDEFINED))
    }
}
