/*
 * For kind 0, returns the indices of the visible items that lie at least half inside the viewport,
 * in the order the layout info lists them. Each visible item's span is clipped to the viewport,
 * and the clipped length is compared with half the item's size.
 */
package com.selrinix.ui.utils.visibility;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class HalfVisibleItemsProvider implements Function0 {
    public final int kind;
    public final LazyListState state;

    public HalfVisibleItemsProvider(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
                    Iterable<LazyListItemInfo> items = (Iterable) layoutInfo.getVisibleItemsInfo();
                    ArrayList visibleItems = new ArrayList<>();
                    // Keeps the items of which at least half lies inside the viewport
                    for (Object element : items) {
                        LazyListItemInfo item = (LazyListItemInfo) element;
                        // visibleStart and the end computed below clip the item to the viewport.
                        // Example: with a viewport from 0 to 1000, an item at 900 of size 200
                        // keeps 900 to 1000, a length of 100.
                        int visibleStart = Math.max(item.getOffset(), layoutInfo.getViewportStartOffset());
                        int offset = item.getOffset();
                        int visibleSize = Math.min(item.getSize() + offset, layoutInfo.getViewportEndOffset()) - visibleStart;
                        // An item wholly outside the viewport gives a negative length, which is
                        // clamped to 0 here.
                        if (visibleSize < 0) {
                            visibleSize = 0;
                        }
                        // The check is inclusive, so the 100 of 200 above is kept. An item at -150
                        // of size 200 keeps only 50 and is dropped, and a zero-size item always
                        // passes.
                        if (visibleSize >= item.getSize() * 0.5F) {
                            visibleItems.add(element);
                        }
                    }
                    ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
                    for (LazyListItemInfo item : (ArrayList<LazyListItemInfo>) visibleItems) {
                        indices.add(Integer.valueOf(item.getIndex()));
                    }
                    return indices;
                }
            default:
                return state.d();
        }
    }
}
