/*
 * A Function0 that calls a stored action and returns Unit. The kind value only decides whether a
 * null action is tolerated.
 */
package com.selrinix.casino.ui.composables.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * Any int is accepted for kind, with no range check.
     */
    public NullableAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 this_nullable = this.action;
        // Kinds 1 and 5 skip a null action. Every other value calls the action directly, including
        // values above 8 that reach default, and throws NullPointerException if it is null.
        switch (kind) {
            case 0:
                this_nullable.invoke();
                return Unit.INSTANCE;
            case 1: {
                Function0 optionalAction = this_nullable;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
                this_nullable.invoke();
                return Unit.INSTANCE;
            case 3:
                this_nullable.invoke();
                return Unit.INSTANCE;
            case 4:
                this_nullable.invoke();
                return Unit.INSTANCE;
            case 5: {
                Function0 optionalAction = this_nullable;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6:
                this_nullable.invoke();
                return Unit.INSTANCE;
            case 7:
                this_nullable.invoke();
                return Unit.INSTANCE;
            case 8:
                this_nullable.invoke();
                return Unit.INSTANCE;
            default:
                this_nullable.invoke();
                return Unit.INSTANCE;
        }
    }
}
