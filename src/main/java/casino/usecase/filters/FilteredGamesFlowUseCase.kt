package casino.usecase.filters

import casino.repositories.CasinoFilteredGamesRepository
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class FilteredGamesFlowUseCase(
    private val casinoFilteredGamesRepository: CasinoFilteredGamesRepository,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * Exposes the repository flow without its null loading marker; the dispatcher parameter is not used.
     */
    val filteredGamesFlow: Flow<Result2<List<CasinoGameViewModel>>> =
        casinoFilteredGamesRepository.filteredGames.filterNotNull()
}
