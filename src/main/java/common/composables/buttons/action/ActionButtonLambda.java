/*
 * Calls ActionButtons.ActionButton again with the click handler, ActionButtonModel, modifier and
 * variant captured at construction, so Compose can redraw that button from a stored call.
 */
package common.composables.buttons.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final int $changed;
    public final ActionButtonModel $content;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final int variant;
    public final int $default;

    public ActionButtonLambda(Function0 onClick, ActionButtonModel actionButtonModel, Modifier modifier, int variant, int changedFlags, int defaultFlags) {
        this.$onClick = onClick;
        this.$content = actionButtonModel;
        this.$modifier = modifier;
        this.variant = variant;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object retVal0, Object retVal1) {
        Composer composer = (Composer) retVal0;
        ((Integer) retVal1).getClass();
        // Only the changed flags are rebuilt on each invoke. variant and $default go through as
        // captured, and the second invoke argument is type-checked but not read.
        int realChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ActionButtons.ActionButton(this.$onClick, this.$content, this.$modifier, this.variant, composer, realChanged, this.$default);
        return Unit.INSTANCE;
    }
}
