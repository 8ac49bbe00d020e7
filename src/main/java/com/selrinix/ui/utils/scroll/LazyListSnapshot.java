/*
 * Supplies a reading of a LazyListState as a no-argument function, with kind choosing what it
 * reads: the first visible item index, or the keys of the currently visible items as a set. Each
 * call reads the state's first visible index or its layout info.
 */
package com.selrinix.ui.utils.scroll;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListSnapshot implements Function0 {
    public final int kind;
    public final LazyListState state;

    public LazyListSnapshot(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index;
        switch (kind) {
            case 0:
                index = state.getFirstVisibleItemIndex();
                break;
            case 1:
                {
                    Iterable<LazyListItemInfo> items = (Iterable) state.getLayoutInfo().getVisibleItemsInfo();
                    // The list is presized from the visible item count, falling back to 10 when
                    // the size is not known.
                    ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (LazyListItemInfo item : items) {
                        keys.add(item.getKey());
                    }
                    // Kind 1 returns the visible keys as a set (its collector reads a Set of ids).
                    return CollectionsKt.toSet(keys);
                }
            case 2:
                {
                    Iterable<LazyListItemInfo> items = (Iterable) state.getLayoutInfo().getVisibleItemsInfo();
                    // A LinkedHashSet drops duplicate keys and keeps the rest in visible order.
                    Collection keys = new LinkedHashSet<>();
                    for (LazyListItemInfo item : items) {
                        keys.add(item.getKey());
                    }
                    return keys;
                }
            // Any kind other than 1 or 2, negative values included, falls back to the first
            // visible index, as kind 0 does.
            default:
                index = state.getFirstVisibleItemIndex();
                break;
        }
        return index;
    }
}
