/*
 * Runs a stored zero-argument action and returns Unit, so it can stand in as a Function0 callback.
 * Every type code, including any value outside 0 to 9, takes the same path, so the type tells
 * instances apart but never changes what they do.
 */
package arena.presentation.components.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionInvoker implements Function0 {
    public final Function0 action;
    public final int type;

    public ClickActionInvoker(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No branch checks for null, so a null action throws NullPointerException whatever the
        // type. Any value the action returns is dropped, and Unit is returned in its place.
        switch (this.type) {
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
