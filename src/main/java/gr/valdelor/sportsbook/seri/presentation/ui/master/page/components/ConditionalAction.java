/*
 * Wraps a no-argument callback so that calling it runs the wrapped action only if the enabled flag
 * given at construction is true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            action.invoke();
        }
        // Unit comes back whether or not the action ran.
        return Unit.INSTANCE;
    }
}
