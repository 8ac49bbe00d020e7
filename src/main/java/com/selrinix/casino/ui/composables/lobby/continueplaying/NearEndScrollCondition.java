/*
 * Acts as a no-argument function with two behaviours chosen by the constructor. The list-state
 * constructor sets kind 1; invoke then reports whether the list has scrolled to within threshold
 * items of its end while the boolean State is false. The other constructor sets kind 0; invoke
 * then calls the stored Function2 with the card and threshold and returns Unit.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.runtime.State;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NearEndScrollCondition implements Function0 {
    public final int kind;
    public final Object first;
    /**
     * For kind 1, how many trailing items count as near the end; for kind 0, the int passed to the
     * callback.
     */
    public final int threshold;
    public final Object second;

    public NearEndScrollCondition(LazyListState first, int threshold, State second) {
        kind = 1;
        this.first = first;
        this.threshold = threshold;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((Function2) this.first).invoke((GameCardModel) second, threshold);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyListState listState = (LazyListState) this.first;
                    boolean isNearEnd;
                    // A true State returns false at once, without reading the layout info.
                    if (!(Boolean) ((State) second).getValue()) {
                        LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                        LazyListItemInfo lastItem = CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                        // With no visible items, as before the first layout, the result is false.
                        if (lastItem != null) {
                            int index = lastItem.getIndex();
                            // Example: with 20 items and threshold 5, last visible index 15 gives
                            // 15 >= 15, so true, while index 14 gives false.
                            if (layoutInfo.getTotalItemsCount() > 0 && index >= layoutInfo.getTotalItemsCount() - threshold) {
                                isNearEnd = true;
                            } else {
                                isNearEnd = false;
                            }
                        } else {
                            isNearEnd = false;
                        }
                    } else {
                        isNearEnd = false;
                    }
                    // Boxed to Boolean to fit the Object return type.
                    return isNearEnd;
                }
        }
    }

    public NearEndScrollCondition(Function2 first, GameCardModel second, int threshold) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.threshold = threshold;
    }
}
