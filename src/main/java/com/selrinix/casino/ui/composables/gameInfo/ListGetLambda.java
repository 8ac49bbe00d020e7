/*
 * Index callback that converts its argument to an int, reads that position of items and returns
 * null, whatever caseId is.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Reads the list item at the given index and returns null
public final class ListGetLambda implements Function1 {
    /**
     * Every value reaches a branch that does the same read, so caseId does not change the result.
     */
    public final int caseId;
    public final List items;

    public ListGetLambda(List list, int i) {
        this.caseId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                ((Number)obj).intValue();
                // A non-Number argument throws ClassCastException, and an index outside 0 to size
                // minus one throws IndexOutOfBoundsException from List.get.
                this.items.get(((Number)obj).intValue());
                return null;
            case 2:
                ((Number)obj).intValue();
                this.items.get(((Number)obj).intValue());
                return null;
            case 1:
                ((Number)obj).intValue();
                this.items.get(((Number)obj).intValue());
                return null;
            default:
                ((Number)obj).intValue();
                this.items.get(((Number)obj).intValue());
                return null;
        }
    }
}
