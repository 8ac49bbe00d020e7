/*
 * Zero-argument click handler that calls onItemClick with the stored item and its index; caseId 0
 * treats the item as a GameCardModel and any other value as a TopWinner.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import com.selrinix.casino.model.TopWinner;
import com.selrinix.casino.ui.uimodels.GameCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Click callback that forwards an item and its index to onItemClick
public final class ItemClickAction implements Function0 {
    public final int caseId;
    public final Function2 onItemClick;
    public final Object item;
    /**
     * Position captured when the handler was created; it is boxed when passed to onItemClick.
     */
    public final int index;

    public ItemClickAction(Function2 function2, Object item, int i, int i2) {
        this.caseId = i2;
        this.onItemClick = function2;
        this.item = item;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // A mismatched item type throws ClassCastException here, before onItemClick runs.
                GameCardModel item = (GameCardModel)this.item;
                int position = (Integer)this.index;
                this.onItemClick.invoke(item, position);
                return Unit.INSTANCE;
            }
            default: {
                TopWinner item = (TopWinner)this.item;
                int position = this.index;
                this.onItemClick.invoke(item, position);
                return Unit.INSTANCE;
            }
        }
    }
}
