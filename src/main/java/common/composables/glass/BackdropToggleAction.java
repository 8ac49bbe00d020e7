/*
 * Zero-argument action with two modes, chosen by kind. A nonzero kind passes the stored boolean to
 * a Function1 callback. Kind 0 sets the enabled flag on a BackdropStateRegistry and pushes the
 * change to each registered BackdropState.
 */
package common.composables.glass;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackdropToggleAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean value;

    public BackdropToggleAction(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind assumes target is a Function1, so the cast fails if target is anything
        // else.
        if (this.kind != 0) {
            ((Function1) this.target).invoke(Boolean.valueOf(this.value));
            return Unit.INSTANCE;
        }
        BackdropStateRegistry registry = (BackdropStateRegistry) this.target;
        boolean enabled = this.value;
        // Does nothing when the registry already has the requested value, so repeating the same
        // toggle does not invalidate anything.
        if (registry.enabled != enabled) {
            registry.enabled = enabled;
            for (BackdropState state : (Collection<BackdropState>) registry.states.values()) {
                // Only states whose flag differs are updated. Each one has dirty cleared, is
                // invalidated, and gets a forced redraw request.
                if (state.enabled != enabled) {
                    state.enabled = enabled;
                    state.dirty = false;
                    state.invalidate();
                    state.requestRedraw(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
