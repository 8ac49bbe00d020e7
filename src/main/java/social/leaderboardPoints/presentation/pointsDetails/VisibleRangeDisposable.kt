/*
 * Reports a lazy list's first visible item index and scroll offset through a callback at the
 * moment its owning DisposableEffect is disposed.
 */
package social.leaderboardPoints.presentation.pointsDetails

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

internal class VisibleRangeDisposable(
  private val onUpdateVisibleRange: (Int, Int) -> Unit,
  private val listState: LazyListState,
) : DisposableEffectResult {
  override fun dispose() {
    val firstIndex = listState.firstVisibleItemIndex
    val scrollOffset = listState.firstVisibleItemScrollOffset
    onUpdateVisibleRange(firstIndex, scrollOffset)
  }
}
