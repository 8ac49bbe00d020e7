/*
 * Adapts a stored Function0 into another Function0 whose invoke runs the stored action and returns
 * Unit. The only caseId that behaves differently is 5, which allows a null action and then does
 * nothing; every other case calls the action directly and throws NullPointerException when it is
 * null.
 */
package com.selrinix.casino.ui.composables.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingActionLambda implements Function0 {
    public final int caseId;
    /**
     * May be null only when caseId is 5.
     */
    public final Function0 action;

    public DelegatingActionLambda(int caseId, Function0 function) {
        this.caseId = caseId;
        action = function;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Reads the field into a local once, so the null check and the call see the
                    // same reference.
                    Function0 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            // Any caseId outside 0 to 6, including negative values, behaves like the plain cases.
            default:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
