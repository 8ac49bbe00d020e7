/*
 * User actions on the reliable-free-spins screen: notify, select game, close, fetch again, scroll
 * with its offset, and play-now or game taps that carry the tapped game's UI model.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.mvi.MviState

sealed class RfsIntent : MviState {
  data object OnNotifyClick : RfsIntent()
  data object OnSelectGameClick : RfsIntent()
  data object OnCloseClick : RfsIntent()
  data object OnTryFetchAgainClick : RfsIntent()
  data class OnContentScrolled(
    val offset: Float,
  ) : RfsIntent()
  data class OnPlayNowClick(
    val game: RfsEligibleGameUiModel,
  ) : RfsIntent()
  data class OnGameClick(
    val game: RfsEligibleGameUiModel,
  ) : RfsIntent()
}
