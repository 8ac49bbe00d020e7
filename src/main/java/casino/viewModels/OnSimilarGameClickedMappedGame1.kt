/*
 * Converts the given card model with CasinoGameMapper.toViewModel, then stores the caller's
 * position as its list index, unlike the fixed 0 elsewhere.
 */
package casino.viewModels

import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.GameCardModel

private class OnSimilarGameClickedMappedGame1(
  private val game: GameCardModel,
  private val position: Int,
) {
  suspend operator fun invoke() = game
    .let(CasinoGameMapper::toViewModel)
    .also { it.setIndexInList(position) }
}
