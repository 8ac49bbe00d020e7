/*
 * Gates a callback on a flag that is fixed at construction. Invoking it runs the action only when
 * enabled is true and otherwise does nothing, returning Unit in both cases.
 */
package arena.presentation.components.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final Function0 action;
    public final boolean enabled;

    public ConditionalAction(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
