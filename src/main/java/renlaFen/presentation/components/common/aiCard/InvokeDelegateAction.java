/*
 * Wraps a Function0 so that invoking this object runs it; caseId picks the variant, but only two
 * variants behave differently from plain run-and-return-Unit.
 */
package renlaFen.presentation.components.common.aiCard;

import com.selrinix.utils.primitives.StringUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Captures: 2
public final class InvokeDelegateAction implements Function0<Object> {

    /**
     * Only case 8 tolerates a null action; with null, every other case throws NullPointerException
     * on invoke.
     */
    public final Function0 action;
    public final int caseId;

    public InvokeDelegateAction(int c, Function0 function0) {
        caseId = c;
        action = function0;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 7, 9 to 12, 14 to 16 and any other number all call the action, discard its
        // result and return Unit.
        switch (caseId) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                Function0 delegate = action;
                // The null check turns case 8 into a no-op when no delegate was supplied; it still
                // returns Unit.
                if (delegate != null) {
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                // Case 13 returns a value instead of Unit: the action's result is cast to String
                // and passed to hasText, so a result that is not a String throws
                // ClassCastException.
                return StringUtilsKt.hasText((String) action.invoke());
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
