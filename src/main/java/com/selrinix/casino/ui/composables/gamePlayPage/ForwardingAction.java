/*
 * Adapts a captured no-argument action into a Function0 whose result is Unit, discarding whatever
 * the action itself returns.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ Function0 action;

    /**
     * The action is stored without a check, so a null one only surfaces when invoke runs.
     */
    public /* synthetic */ ForwardingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, invokes the action once and returns Unit, so kind
        // changes no behavior; a null action throws NullPointerException.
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
