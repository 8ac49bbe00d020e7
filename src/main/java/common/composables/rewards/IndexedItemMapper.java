/*
 * Maps an index to the result of a callback applied to the list item at that index, with kind
 * choosing how the stored callback is cast and called.
 */
package common.composables.rewards;

import BranoLio.ui.MultiCaseFunction;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import social.feed.presentation.FeedMiscLambda;

public final class IndexedItemMapper implements Function1 {
    public final int kind;
    public final kotlin.Function callback;
    public final List items;

    /**
     * kind must match the callback's real type, or invoke throws ClassCastException: 0 needs a
     * Function2, 1 a Function1, 2 a MultiCaseFunction, and any other value a FeedMiscLambda.
     */
    public IndexedItemMapper(int kind, List items, kotlin.Function callback) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) object).intValue();
                // Only kind 0 receives the index itself, boxed, alongside the item, and the other
                // kinds see the item alone.
                return ((Function2) this.callback).invoke(intValue, this.items.get(intValue));
            case 1:
                int intValue2 = ((Number) object).intValue();
                return ((Function1) this.callback).invoke(this.items.get(intValue2));
            case 2:
                int intValue3 = ((Number) object).intValue();
                return ((MultiCaseFunction) this.callback).invoke(this.items.get(intValue3));
            default:
                int intValue4 = ((Number) object).intValue();
                return ((FeedMiscLambda) this.callback).invoke(this.items.get(intValue4));
        }
    }
}
