/*
 * Uses a captured index either to set RenlaFenState.currentPage or, for any other case index, to
 * run it through SheetConfig.validateSpan and pass the result to c.
 */
package renlaFen.presentation

import renlaFen.presentation.fragment.SheetConfig

class IndexedStateUpdater(
    private val index: Int,
    private val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (caseIndex) {
        0 -> (value as RenlaFenState).copy(currentPage = index)
        else -> androidx.compose.foundation.lazy.grid.c(SheetConfig.validateSpan(index))
    }
}
