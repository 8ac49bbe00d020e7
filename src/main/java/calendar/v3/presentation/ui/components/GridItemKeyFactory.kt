package calendar.v3.presentation.ui.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes a grid item span `index` cells of its line.
class GridItemKeyFactory(
    val index: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The scope is ignored, so the span is fixed at `index` whatever the line's cell count.
     */
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(index)
}
