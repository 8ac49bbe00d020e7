package com.selrinix.sportsbook.moregames.presentation

import com.selrinix.sportsbook.moregames.data.mapper.MoreGamesMapper
import com.selrinix.sportsbook.moregames.data.repository.MoreGamesRepositoryImpl
import com.selrinix.sportsbook.moregames.domain.usecase.GetMoreGamesUseCase
import com.selrinix.sportsbook.moregames.network.datasource.MoreGamesDataSource
import com.selrinix.sportsbook.moregames.network.model.response.MoreGamesDto
import com.selrinix.sportsbook.moregames.network.model.response.MoreGamesResponseDto
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import com.selrinix.sportsbook.network.model.BaseResponseDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class MoreGamesDelegateImplTest {

    private class FakeSource : MoreGamesDataSource {
        var answer: suspend () -> List<MoreGamesDto?>? = { emptyList() }
        val urls = mutableListOf<String>()
        override suspend fun getMoreGames(url: String): BaseResponseDto<MoreGamesResponseDto> {
            urls += url
            @Suppress("UNCHECKED_CAST")
            return BaseResponseDto(MoreGamesResponseDto(answer() as List<MoreGamesDto>?))
        }
    }

    private val source = FakeSource()
    private val delegate = MoreGamesDelegateImpl(GetMoreGamesUseCase(MoreGamesRepositoryImpl(source, MoreGamesMapper())))

    private fun game(id: String, link: String?, image: String = "img/$id") =
        MoreGamesDto(id = id, backgroundImageUrl = image, productImageUrl = "", label = "Game $id", deepLinkUrl = link)

    @Test
    fun theRowShowsEachLinkableGameOnceWithItsImagesAndPosition() = runTest {
        source.answer = {
            listOf(game("a", "app://a"), null, game("b", " "), game("c", null), game("d", "app://d", image = ""), game("a", "app://a2"))
        }

        delegate.load("https://games")

        assertEquals(listOf("https://games"), source.urls)
        assertEquals(
            MoreGamesUiState.Success(
                arrayListOf(
                    MoreGameUi("a", "img/a_x3.webp", null, "Game a", "app://a", "1"),
                    MoreGameUi("d", null, null, "Game d", "app://d", "2"),
                )
            ),
            delegate.state.value,
        )
    }

    @Test
    fun aFailedLoadHidesTheRow() = runTest {
        source.answer = { listOf(game("a", "app://a")) }
        delegate.load("https://games")
        source.answer = { throw IllegalStateException("offline") }
        delegate.load("https://games")
        assertSame(MoreGamesUiState.Hidden, delegate.state.value)
    }

    @Test
    fun aReloadKeepsTheShownListWhileOnlyAFirstLoadShowsLoading() = runTest {
        val pending = CompletableDeferred<List<MoreGamesDto?>>()
        source.answer = { pending.await() }
        launch { delegate.load("https://games") }
        runCurrent()
        assertSame(MoreGamesUiState.Loading, delegate.state.value)
        pending.complete(listOf(game("a", "app://a")))
        runCurrent()
        val shown = delegate.state.value
        assertTrue(shown is MoreGamesUiState.Success)

        val reload = CompletableDeferred<List<MoreGamesDto?>>()
        source.answer = { reload.await() }
        launch { delegate.load("https://games") }
        runCurrent()
        assertSame(shown, delegate.state.value)
        reload.complete(emptyList())
        runCurrent()
        assertSame(MoreGamesUiState.Hidden, delegate.state.value)
    }

    @Test
    fun aRepeatedGameDoesNotShiftThePositionOfTheNextGame() = runTest {
        source.answer = { listOf(game("a", "app://a"), game("a", "app://a"), game("d", "app://d")) }

        delegate.load("https://games")

        val shown = delegate.state.value as MoreGamesUiState.Success
        assertEquals(listOf("a" to "1", "d" to "2"), shown.moreGames.map { it.id to it.analyticsEventLabel })
    }

    @Test(expected = CancellationException::class)
    fun aCancelledLoadIsNotSwallowed() = runTest {
        source.answer = { throw CancellationException("left the screen") }
        delegate.load("https://games")
    }
}
