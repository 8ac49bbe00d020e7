/*
 * Converts the current state's game with CasinoGameMapper; the state must be HasData, otherwise
 * the cast throws ClassCastException.
 */
package casino.viewModels

import com.selrinix.casino.ui.mapper.CasinoGameMapper

private class OnGameRemovedFromFavouritesGame1(
  private val currentState: CasinoGameInfoViewModel.State2,
) {
  suspend operator fun invoke() =
    (currentState as CasinoGameInfoViewModel.State2.HasData)
      .game
      .let(CasinoGameMapper::fromUiModelJ)
}
