/*
 * Wraps a no-argument callback in another no-argument function that runs the callback and returns
 * Unit. The classId picks a branch, but every branch calls the wrapped action. Only branch 6
 * checks the action for null, and it does nothing when the action is null.
 */
package casino.composables.reliablefreespins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    // Selects which action this instance runs.
    public final int classId;
    /**
     * Callback run on each invoke. It may be null only when classId is 6, because the other
     * branches call it without a check.
     */
    public final Function0 $action;

    public ActionInvoker(int n, Function0 function0) {
        this.classId = n;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                // Reads the field once into a local, so the null check and the call use the same
                // reference.
                Function0 action = this.$action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
