/*
 * Turns a Function1 that takes a Boolean into a no-argument action that always passes the opposite
 * of the captured checked value.
 */
package com.selrinix.casino.ui.composables.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackLambda implements Function0 {
    public final Function1 onToggle;
    public final boolean checked;

    public ToggleCallbackLambda(Function1 onToggle, boolean checked) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // With checked true the callback receives false, and the other way round. checked never
        // changes, so repeated calls pass the same value.
        Boolean toggled = !this.checked;
        onToggle.invoke(toggled);
        return Unit.INSTANCE;
    }
}
