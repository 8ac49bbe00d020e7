/*
 * Wraps a Function0 and calls it when invoked, with caseIndex choosing how the result is handled.
 * Case 1 returns the action's numeric result clamped to 0..1. Cases 9 and 11 skip the call when
 * the action is null. Every other case calls the action and returns Unit.
 */
package renlaFen.presentation.components.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
    public final int caseIndex;
    public final Function0 action;

    public ThunkFunction0(int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The action's result is discarded. A null action throws NullPointerException
                // here, as it does in every case except 9 and 11.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                // The action must return a Number, or the cast throws ClassCastException.
                // Examples: -0.2 becomes 0.0, 1.4 becomes 1.0 and 0.5 stays 0.5. NaN fails both
                // comparisons and is returned as is.
                float floatValue = ((Number) this.action.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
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
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 action = this.action;
                // Only this case and case 11 accept a null action, returning Unit without calling
                // anything.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                Function0 optionalAction = this.action;
                if (optionalAction != null) {
                    optionalAction.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
