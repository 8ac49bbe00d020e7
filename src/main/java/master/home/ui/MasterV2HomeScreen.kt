package master.home.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun collectScrollOffset(listState: LazyListState, setScrollOffset: (Float) -> Unit) {

  // Reading both values inside snapshotFlow re-emits whenever either one changes, so
  // setScrollOffset sees every scroll step while the first item stays visible.
  snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
    .collect { (index, offset) ->
      // Once the first item is scrolled away, the offset is reported as Int.MAX_VALUE.
      setScrollOffset((if (index != 0) Int.MAX_VALUE else offset).toFloat())
    }
}
