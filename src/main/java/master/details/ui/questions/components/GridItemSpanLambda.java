/*
 * Adapts a per-item span provider into the index-based span callback a lazy grid asks for. Given a
 * span scope and a boxed index, it looks the item up in the captured list and lets the
 * SelectionSpanLambda decide that item's span.
 */
package master.details.ui.questions.components;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class GridItemSpanLambda implements Function2 {
    public final SelectionSpanLambda $span;
    public final List $items;

    public GridItemSpanLambda(SelectionSpanLambda span, List items) {
        this.$span = span;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) scopeArg;
        // The index arrives boxed, and unboxing through Number accepts any numeric box type.
        int index = ((Number) indexArg).intValue();
        // Throws when index is outside items. The span provider's GridItemSpan is returned as it
        // is (boxed).
        return (androidx.compose.foundation.lazy.grid.GridItemSpan) this.$span.invoke(scope, this.$items.get(index));
    }
}
