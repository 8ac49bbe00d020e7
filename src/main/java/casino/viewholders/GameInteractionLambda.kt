/*
 * Turns a four-argument game-info click from a jackpot tile into a call on the holder's listener.
 * The UI model is mapped back to a game model, given the Int argument as its list index, and sent
 * with the jackpot pool name, the title state's title, slug and selected position, and the
 * holder's position.
 */
package casino.viewholders

import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.JackpotPool
import androidx.compose.runtime.MutableState
import com.selrinix.casino.ui.mapper.CasinoGameMapper

class GameInteractionLambda(
    private val holder: JackpotViewHolder,
    private val titleState: MutableState<JackpotViewHolder.JackpotUiState>,
) : (CasinoMiniGameUiModel, JackpotPool, Int, Boolean) -> Unit {

    override fun invoke(
        game: CasinoMiniGameUiModel,
        jackpotPool: JackpotPool,
        inMaintenance: Int,
        actionOnly: Boolean
    ) {
        // This is read when the click happens, so it reflects where the holder sits in the adapter
        // now, not where it was when this lambda was built.
        val position = holder.absoluteAdapterPosition
        CasinoGameMapper.fromUiModel(game).apply {
            setIndexInList(inMaintenance)
            holder.listener.onGameInfoClick(
                this,
                jackpotPool.name,
                titleState.value.title,
                titleState.value.slug,
                position,
                titleState.value.selectedPosition,
                actionOnly
            )

        }
    }
}
