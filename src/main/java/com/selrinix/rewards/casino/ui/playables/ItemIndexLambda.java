/*
 * Index callback over a captured list: it reads the element at the given index and returns null. A
 * bad index or a non-Number argument throws from the lookup or the cast.
 */
package com.selrinix.rewards.casino.ui.playables;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Differs from the four-branch callback only in having three branches; each makes the same call.
 */
public final class ItemIndexLambda implements Function1 {
    public final int variant;
    public final List $items;

    /**
     * The int argument picks the variant; the list is read during lookup.
     */
    public ItemIndexLambda(List list, int i) {
        this.variant = i;
        this.$items = list;
    }

    // Resolves the item at the given index; the result is always null.
    @Override // kotlin.jvm.functions.Function1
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
                int intValue2 = ((Number) obj).intValue();
                list.get(intValue2);
                break;
            }
            default: {
                int intValue3 = ((Number) obj).intValue();
                list.get(intValue3);
                break;
            }
        }
        return null;
    }
}
