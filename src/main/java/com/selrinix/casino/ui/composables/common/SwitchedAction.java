/*
 * A Function0 that calls a stored action and returns Unit. The kind value only decides whether a
 * null action is allowed.
 */
package com.selrinix.casino.ui.composables.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * kind is not range-checked. Values outside 0 to 10 reach default and behave like the cases
     * without a null check.
     */
    public SwitchedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 this_switched = this.action;
        // Only kind 2 checks for null. Every other kind, including any value handled by default,
        // calls the action directly, so a null action there throws NullPointerException.
        switch (kind) {
            case 0:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 1:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 optionalAction = this_switched;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 4:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 5:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 6:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 7:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 8:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 9:
                this_switched.invoke();
                return Unit.INSTANCE;
            case 10:
                this_switched.invoke();
                return Unit.INSTANCE;
            default:
                this_switched.invoke();
                return Unit.INSTANCE;
        }
    }
}
