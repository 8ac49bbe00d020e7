/*
 * Adapts a Function0 so that invoking the wrapper runs action once and returns Unit.
 */
package com.selrinix.sportsbook.betbuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * Any int is accepted; values outside 0 to 6 fall to default, which behaves the same as the
     * listed cases.
     */
    public UnitActionWrapper(int i, Function0 action) {
        this.kind = i;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch, including default, calls action and then returns Unit, so the result does
        // not depend on kind; an exception from action propagates.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
