/*
 * Adapts a captured no-argument action into a Function0, with kind choosing both whether a null
 * action is tolerated and what value is returned.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableAction implements Function0 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ Function0 action;

    public /* synthetic */ NullableAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 checks for null, so a missing action is skipped and Unit still
                // returned; other kinds throw NullPointerException on null.
                Function0 function = this.action;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                // Kind 3 returns Boolean.TRUE instead of Unit, so its caller gets a true result
                // after the action runs.
                return Boolean.TRUE;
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
