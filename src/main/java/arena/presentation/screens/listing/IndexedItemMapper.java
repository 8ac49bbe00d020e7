/*
 * Looks up the element of items at the index passed to invoke() and hands it to mapper, whose
 * concrete type caseId selects; the mapper's result is returned unchanged.
 */
package arena.presentation.screens.listing;

import androidx.compose.animation.core.b2;

import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SelectionLambda;
import gr.valdelor.sportsbook.myBets.actions.StateUpdateMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps an index to the item at that position in the list.
public final class IndexedItemMapper implements Function1 {
    /**
     * Must match the real type of mapper: 0, 1 and 2 expect the three single-argument types, and
     * any other value expects the two-argument one; otherwise the cast throws ClassCastException.
     */
    public final int caseId;

    public final kotlin.Function mapper;

    public final List items;

    public IndexedItemMapper(int caseId, List list, kotlin.Function mapper) {
        this.caseId = caseId;
        this.mapper = mapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0:
                // p0 must be a Number. intValue() truncates, so 2.9 becomes index 2, and items.get
                // throws IndexOutOfBoundsException for an index outside 0..size-1.
                final int intValue = ((Number)p0).intValue();
                return ((b2)this.mapper).invoke(this.items.get(intValue));
            case 1:
                final int intValue2 = ((Number)p0).intValue();
                return ((StateUpdateMapper)this.mapper).invoke(this.items.get(intValue2));
            case 2:
                final int intValue3 = ((Number)p0).intValue();
                return ((SelectionLambda)this.mapper).invoke(this.items.get(intValue3));
            default:
                final int intValue4 = ((Number)p0).intValue();
                // Only this branch also passes the index itself, as the first argument before the
                // element.
                return ((androidx.compose.foundation.pager.b_2)this.mapper).invoke(intValue4, this.items.get(intValue4));
        }
    }
}
