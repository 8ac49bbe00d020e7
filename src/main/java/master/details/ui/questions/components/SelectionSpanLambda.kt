/*
 * Works out how many grid columns one selection takes, based on the isFullWidth flag of the second
 * argument.
 */
package master.details.ui.questions.components

import master.details.ui.questions.models.SelectionUiModel

// Full-width selections span [kind] columns, the others a single column.
class SelectionSpanLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        p1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
        // For example, with kind 3 a full-width selection spans 3 columns and any other selection
        // spans 1.
        return androidx.compose.foundation.lazy.grid.GridItemSpan(
                if ((p2 as SelectionUiModel).isFullWidth) {
                    kind
                } else {
                    1
                },
        )
    }
}
