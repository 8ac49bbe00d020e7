/*
 * Adapts a stored Function0 into another Function0, choosing its behaviour by type code. Most
 * types run the action and return Unit. Types 1 and 8 first check for null and do nothing if the
 * action is absent. Type 4 instead turns the action's numeric result into a Boolean threshold
 * test.
 */
package arena.presentation.components.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionInvoker implements Function0 {
    public final Function0 action;
    public final int type;

    public MultiActionInvoker(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                // The action must return a Number. The result is true when that number is at least
                // 0.16, so 0.2 gives true and 0.1 gives false; a value that is not a Number throws
                // ClassCastException.
                return Boolean.valueOf(((Number) this.action.invoke()).floatValue() >= 0.16f);
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            // Types outside 0 to 13 also run the action directly. No branch other than types 1 and
            // 8 tolerates a null action.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
