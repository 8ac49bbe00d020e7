/*
 * Acts as the content block of a lazy list: invoking it with a LazyListScope adds items.size rows.
 * Each row's content is a BookcodeItemContent that receives the shared MutableIntState, both lists
 * and the click handler. extraItems feeds the content and the keys but never changes the row
 * count.
 */
package common.composables.screens

import renlaFen.presentation.ListLambdas
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableIntState
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookcodeItemContent

class BookcodeRowContent(
    val items: List<*>,
    val extraItems: List<*>,
    val state: MutableIntState,
    val onItemClick: Function2<*, *, *>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // one row entry per item, keyed from both lists
        scope.items(
            count = items.size,
            key = ListLambdas(items, extraItems, 12),
            itemContent = composableLambdaInstance(
                1966716781,
                true,
                BookcodeItemContent(state, items, extraItems, onItemClick)
            ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
    }
}
