/*
 * Runs the wrapped action only if enabled was true at construction; otherwise invoke does nothing.
 * Both paths return Unit.
 */
package renlaFen.presentation.components.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean $enabled;
    public final Function0 $action;

    public ConditionalAction(Function0 action, boolean enabled) {
        this.$enabled = enabled;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // A disabled instance never reads $action, so a null action only fails once enabled is
        // true.
        if (this.$enabled) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
