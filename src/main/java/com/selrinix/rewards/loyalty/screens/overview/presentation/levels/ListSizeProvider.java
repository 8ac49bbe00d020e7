/*
 * Supplies the current element count of a list on demand, boxed as an Integer, for callers
 * expecting a no-argument function.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final int size;
    public final List s;

    public ListSizeProvider(List s, int size) {
        this.size = size;
        this.s = s;
    }

    @Override
    public final Object invoke() {
        int size;
        // Every branch returns s.size(), so the size field never changes the result. The count is
        // read at call time, not at construction.
        switch (this.size) {
            case 0:
                size = s.size();
                return Integer.valueOf(size);
            case 1:
                size = s.size();
                return Integer.valueOf(size);
            default:
                size = s.size();
                return Integer.valueOf(size);
        }
    }
}
