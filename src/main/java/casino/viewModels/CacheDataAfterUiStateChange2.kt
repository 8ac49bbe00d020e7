/*
 * Yields the value of the first Rtp entry in the game info list, or null if none exists.
 */
package casino.viewModels

import com.selrinix.casino.model.moregameinfo.GameInfo

internal class CacheDataAfterUiStateChange2(
  private val moreGameInfo: List<GameInfo>,
) {
  suspend operator fun invoke() =
    this.moreGameInfo.filterIsInstance<GameInfo.Rtp>().firstOrNull()?.value
}
