/*
 * Binds one segmented-control tab to a select callback. The constructor captures the callback, the
 * tab index and the tab, and invoke takes no arguments and calls onSelect with the index, then the
 * item.
 */
package com.selrinix.ui.segmentedcontrol;

import com.selrinix.ui.segmentedcontrol.model.SegmentedControlTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlSelectAction implements Function0 {
    public final Function2 onSelect;
    public final int index;
    public final SegmentedControlTab item;

    public SegmentedControlSelectAction(Function2 onSelect, int index, SegmentedControlTab item) {
        this.onSelect = onSelect;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        SegmentedControlTab item = this.item;
        // Boxed to Integer because Function2 takes objects; onSelect receives the index first,
        // then the item.
        Integer index = this.index;
        onSelect.invoke(index, item);
        return Unit.INSTANCE;
    }
}
