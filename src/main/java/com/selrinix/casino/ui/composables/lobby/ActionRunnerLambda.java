/*
 * Wraps a no-argument callback so it can be passed where a Function0 returning Unit is expected;
 * invoke runs the stored action once and returns Unit.INSTANCE.
 */
package com.selrinix.casino.ui.composables.lobby;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerLambda implements Function0 {
    /**
     * Selects the switch branch in invoke, but every value, including ones outside 0 to 4, ends in
     * the same single call of action.
     */
    public final int kind;
    public final Function0 action;

    public ActionRunnerLambda(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            case 3:
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            default:
                this.action.invoke();
                return unit;
        }
    }
}
