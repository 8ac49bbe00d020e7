/*
 * Maps the HasData state's game through CasinoGameMapper and sets its list index to 0; any other
 * state throws ClassCastException.
 */
package casino.viewModels

import com.selrinix.casino.ui.mapper.CasinoGameMapper

private class OnOpenGameClickedMappedGame1(
  private val currentState: CasinoGameInfoViewModel.State2,
) {
  suspend operator fun invoke() = (currentState as CasinoGameInfoViewModel.State2.HasData)
    .game
    .let(CasinoGameMapper::fromUiModelJ)
    .also { it.setIndexInList(0) }
}
