package com.selrinix.casino.betanojackpots.data

import com.selrinix.casino.betanojackpots.domain.usecase.GetBetanoJackpotsGameExitGamesUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.GetBetanoJackpotsOptOutGamesUseCase
import com.selrinix.casino.betanojackpots.network.BetanoJackpotsRemoteDataSource
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsGameStatusDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsRelevantGamesDto
import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.model.GameDto
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BetanoJackpotsGameRepositoryTest {

    private var active = true
    private val asked = mutableListOf<String>()
    private var games: Outcome<BaseResponseDto<BetanoJackpotsRelevantGamesDto>, Unit> =
        SuccessResult(BaseResponseDto(BetanoJackpotsRelevantGamesDto(listOf("5", "7", "8", "9", "10").map { GameDto(_id = it) })))
    private var status: Outcome<BaseResponseDto<BetanoJackpotsGameStatusDto>, Unit> =
        SuccessResult(BaseResponseDto(BetanoJackpotsGameStatusDto(true)))

    private val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BetanoJackpotsRemoteDataSource::class.java)) { _, method, args ->
        when (method.name) {
            "getRelevantGames" -> games.also { asked += "games ${args[0]} ${args[1]}" }
            "getGameStatus" -> status.also { asked += "status ${args[0]}" }
            else -> error(method.name)
        }
    } as BetanoJackpotsRemoteDataSource

    private val repository = BetanoJackpotsGameRepository(
        remote,
        object : BetanoJackpotsPort {
            override fun isEnabled(): StateFlow<Boolean> = MutableStateFlow(active)
            override fun isActive() = active
        },
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    private fun ids(result: Result2<List<com.selrinix.casino.model.CasinoGameViewModel>>) =
        (result as Result2.Success).data.map { it.gameId }

    @Test
    fun theExitAndOptOutListsAskForTheirOwnListAndShowThreeGamesOtherThanTheOpenOne() = runBlocking {
        assertEquals(listOf("5", "8", "9"), ids(GetBetanoJackpotsGameExitGamesUseCase(repository).execute("7")))
        assertEquals(listOf("5", "7", "8"), ids(GetBetanoJackpotsOptOutGamesUseCase(repository).execute("10")))
        assertEquals(listOf("games 7 gameExit", "games 10 optout"), asked)

        games = SuccessResult(BaseResponseDto(null))
        assertEquals(emptyList<String>(), ids(GetBetanoJackpotsGameExitGamesUseCase(repository).execute("7")))
    }

    @Test
    fun aGameIsInTheListOnlyWhenTheAnswerSaysItTakesPart() = runBlocking {
        assertEquals(Result2.Success(true), repository.isGameInList("7"))
        status = SuccessResult(BaseResponseDto(BetanoJackpotsGameStatusDto(null)))
        assertEquals(Result2.Success(false), repository.isGameInList("7"))
        status = SuccessResult(BaseResponseDto(null))
        assertEquals(Result2.Success(false), repository.isGameInList("7"))
    }

    @Test
    fun aFailedCallFailsAndWhileTheFeatureIsOffNothingIsAsked() = runBlocking {
        games = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        status = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        assertTrue(GetBetanoJackpotsOptOutGamesUseCase(repository).execute("7") is Result2.Failure)
        assertTrue(repository.isGameInList("7") is Result2.Failure)
        assertEquals(2, asked.size)

        active = false
        games = SuccessResult(BaseResponseDto(BetanoJackpotsRelevantGamesDto(listOf(GameDto(_id = "5")))))
        assertTrue(GetBetanoJackpotsGameExitGamesUseCase(repository).execute("7") is Result2.Failure)
        assertTrue(repository.isGameInList("7") is Result2.Failure)
        assertEquals(2, asked.size)
    }
}
