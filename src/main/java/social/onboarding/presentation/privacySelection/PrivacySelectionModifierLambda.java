/*
 * Restart lambda for PrivacyOptionsRow. It keeps the two flags, the event callback, the modifier
 * and the changed mask from the original call, and replays them when Compose restarts that scope.
 */
package social.onboarding.presentation.privacySelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes PrivacyOptionsRow with the captured arguments
public final class PrivacySelectionModifierLambda implements Function2 {
    public final boolean $isActive;
    public final boolean $isHighlighted;
    public final Function1 $onEvent;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * Constructor order is changed, modifier, onEvent, isActive, isHighlighted. Swapping the two
     * booleans at a call site would swap their meaning without any type error.
     */
    public PrivacySelectionModifierLambda(int changed, Modifier modifier, Function1 onEvent, boolean isActive, boolean isHighlighted) {
        this.$isActive = isActive;
        this.$isHighlighted = isHighlighted;
        this.$onEvent = onEvent;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The mask is re-encoded with the force bit set so the row recomposes. The second invoke
        // argument is unused because the saved mask already describes the captured arguments.
        PrivacySelectionScreenKt.PrivacyOptionsRow(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$onEvent, this.$isActive, this.$isHighlighted);
        return Unit.INSTANCE;
    }
}
