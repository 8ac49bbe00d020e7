/*
 * A no-argument click handler that passes a fixed tab index to a one-argument callback.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabClickAction implements Function0 {
    public final int tabIndex;
    public final Function1 onClick;

    public TabClickAction(int tabIndex, Function1 onClick) {
        this.onClick = onClick;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke() {
        // The index is boxed to an Integer because Function1 takes an Object. For example,
        // tabIndex 2 calls onClick with Integer 2.
        Integer tabIndex = this.tabIndex;
        this.onClick.invoke(tabIndex);
        // The callback's own return value is discarded, and Unit is always returned.
        return Unit.INSTANCE;
    }
}
