/*
 * Fills a lazy grid for one question: a title item whose span comes from GridItemKeyLambda, then
 * an optional slot item, then one item per selection. Each selection's span comes from
 * SelectionSpanLambda, so full-width selections take kind columns and the others take one. Every
 * selection is drawn by LazyItemRenderer, which receives destruct and selectedId.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import casino.composables.reliablefreespins.ListIndexGetter
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.LazyItemRenderer
import gr.valdelor.sportsbook.preevent.presentation.PreEventSlotContent
import master.details.ui.questions.models.SelectionsUiModel

class QuestionGridBuilder(
    val copy: Function2<Any?, Any?, Unit>?,
    val index: SelectionsUiModel,
    val kind: Int,
    val value: String,
    val destruct: Function1<Any?, Unit>,
    val selectedId: String?,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(p1: LazyGridScope) {
        LazyGridScope.f(
            p1,
            null,
            GridItemKeyLambda(kind, 0),
            composableLambdaInstance(541503913, true, QuestionTitleLambda(value, 0)),
            5,
        )
        // The slot item is added only when copy is non-null, with its content wrapped in
        // PreEventSlotContent.
        copy?.let { content ->
            LazyGridScope.f(
                p1,
                null,
                ItemSpanLambda(kind, 0),
                composableLambdaInstance(-1371407153, true, PreEventSlotContent(1, content)),
                5,
            )
        }
        val selectionSpan = index.selections
        val spanLambda = SelectionSpanLambda(kind)
        // The item count is the size of the selection list, and that same list feeds the span,
        // index and render lambdas.
        p1.i(
            selectionSpan.size,
            null,
            GridItemSpanLambda(spanLambda, selectionSpan),
            ListIndexGetter(selectionSpan, 6),
            composableLambdaInstance(
                -1117249557,
                true,
                LazyItemRenderer(
                    selectionSpan,
                    destruct,
                    selectedId,
                ),
            ),
        )
    }
}
