/*
 * Wraps a no-argument action and runs it when invoked. kind chooses what invoke returns and
 * whether a null action is allowed.
 */
package renlaFen.presentation.components.finalize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * kind picks the branch in invoke. Values outside 0 to 9, including negatives, reach the
     * default branch, which behaves like most cases.
     */
    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch runs action once. Kind 1 is the only one that returns Boolean.TRUE; the
        // rest return Unit, so a caller casting the result must know which kind it holds. In every
        // kind except 6, a null action makes invoke throw NullPointerException.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Boolean.TRUE;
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
            case 6: {
                // This variant tolerates a missing action.
                Function0 target = this.action;
                if (target != null) {
                    target.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
