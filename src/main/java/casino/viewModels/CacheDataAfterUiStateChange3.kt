/*
 * Yields the nested volatility value of the first Volatility entry, or null when there is no entry
 * or no volatility.
 */
package casino.viewModels

import com.selrinix.casino.model.moregameinfo.GameInfo

internal class CacheDataAfterUiStateChange3(
  private val moreGameInfo: List<GameInfo>,
) {
  suspend operator fun invoke() =
    this.moreGameInfo.filterIsInstance<GameInfo.Volatility>().firstOrNull()?.volatility?.value
}
