package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.CasinoFavouriteGamesRepository
import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveIsGameFavouriteUseCaseImplTest {

    private val game = CasinoGameViewModel(_id = "7", _tableId = 3)
    private val other = CasinoGameViewModel(_id = "9", _tableId = 3)

    // The stored favourites change before each list is sent, as the repository's own flow does.
    private var stored: List<CasinoGameViewModel> = emptyList()

    private val repository = object : CasinoFavouriteGamesRepository {
        override val favouriteChanges: SharedFlow<*> = MutableSharedFlow<Unit>()
        override suspend fun addFavourite(game: CasinoGameViewModel) = true
        override suspend fun removeFavourite(game: CasinoGameViewModel) = true
        override fun favouriteGames(): Flow<List<CasinoGameViewModel>> = flow {
            for (next in listOf(emptyList(), listOf(other, game), listOf(other))) {
                stored = next
                emit(next)
            }
        }
        override fun isFavourite(gameModel: CasinoGameViewModel) =
            stored.any { it.gameId == gameModel.gameId && it.tableId == gameModel.tableId }
    }

    @Test
    fun everyChangeOfTheFavouritesAnswersForTheObservedGameOnly() = runBlocking {
        val answers = ObserveIsGameFavouriteUseCaseImpl(repository)(game).toList()

        assertEquals(listOf(false, true, false), answers)
    }
}
