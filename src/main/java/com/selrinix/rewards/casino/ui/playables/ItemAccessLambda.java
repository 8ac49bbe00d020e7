/*
 * Index callback for lazy lists: it unboxes the index, reads that element of the captured list and
 * returns null. An index outside the list throws IndexOutOfBoundsException, and a non-Number
 * argument throws ClassCastException.
 */
package com.selrinix.rewards.casino.ui.playables;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The variant picks a switch branch, but each branch does the same lookup, so the outcome does not
 * depend on it.
 */
public final class ItemAccessLambda implements Function1 {
    public final int variant;
    public final List $items;

    // Resolves the item at the given index; the result is always null.
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        List list = this.$items;
        switch (i) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                list.get(intValue);
                break;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                list.get(intValue);
                break;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                list.get(intValue);
                break;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                list.get(intValue);
                break;
            }
        }
        return null;
    }

    public ItemAccessLambda(List list, int i) {
        this.variant = i;
        this.$items = list;
    }
}
