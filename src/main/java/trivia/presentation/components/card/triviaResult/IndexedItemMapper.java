/*
 * Turns a list into an index-keyed function: invoke looks up items at the given index and returns
 * mapper's result for that element.
 */
package trivia.presentation.components.card.triviaResult;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import trivia.presentation.components.TriviaPulseAnimation;

public final class IndexedItemMapper implements Function1 {

    public final TriviaPulseAnimation mapper;
    public final ArrayList items;

    public IndexedItemMapper(TriviaPulseAnimation mapper, ArrayList items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // A non-Number index fails with ClassCastException, and one outside 0..size-1 fails with
        // IndexOutOfBoundsException.
        return this.mapper.invoke(this.items.get(((Number) index).intValue()));
    }
}
