/*
 * Adapts a no-argument callback to Function0 so that calling it runs the callback and returns
 * Unit. Every branch of the switch does the same work: it invokes the stored action. The branches
 * differ only in null handling. Case 5 and the default branch skip a null action silently. Indices
 * 0 to 4 and 6 to 11 call it directly, so a null action there throws NullPointerException.
 */
package com.selrinix.modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final Function0 action;
    /**
     * Only affects null handling; for example, index 5 or 12 with a null action does nothing,
     * while index 3 with a null action throws.
     */
    public final int index;

    public ActionWrapper(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (index) {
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
                // Null-checked, so this index tolerates a missing callback.
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached by any index outside 0 to 11, which is also null-safe.
            default:
                Function0 defaultCallback = this.action;
                if (defaultCallback != null) {
                    defaultCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
