/*
 * Takes a result that must already be a success and returns a copy of its game info in which every
 * similar game has its favourite flag set to false, leaving other fields as they were.
 */
package casino.viewModels

import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoRngGameUiModel
import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.utils.Result2

// Copies the loaded game info with every similar game marked as not favourite.
internal class ProduceStateFinalData(
    private val model: CasinoGameInfoViewModel,
    private val result: Result2<GameInfo>,
) {
    fun add(): GameInfo {
        // The unchecked cast throws if the result is not a success, so callers must only build
        // this class from a successful result.
        val info = (result as Result2.Success<GameInfo>).value
        return info.copy(
            similarGames = info.similarGames.map {
                // This when has no else branch, so a new game model type needs its own branch
                // here.
                when (it) {
                    is CasinoLiveGameUiModel -> it.copy(isFavorite = false)
                    is CasinoRngGameUiModel -> it.copy(isFavorite = false)
                    is CasinoMiniGameUiModel -> it.copy(isFavorite = false)
                    is CasinoPixelPlusGameUiModel -> it.copy(isFavorite = false)
                }
            },
        )
    }
}
