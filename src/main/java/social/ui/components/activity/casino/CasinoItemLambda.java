/*
 * Replays a CasinoActivityButtons call, whose parameters begin with the flag words and composer
 * and end with the two booleans, from fields captured in the constructor.
 */
package social.ui.components.activity.casino;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoItemLambda implements Function2 {
    public final boolean isSelected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * The constructor follows the callee's argument order (flags, extraFlags, modifier, both
     * callbacks, then isSelected and isEnabled) rather than the field order. Callers must match
     * positions carefully, because neighbouring parameters share types.
     */
    public CasinoItemLambda(int flags, int extraFlags, Modifier modifier, Function0 onClick, Function0 onLongClick, boolean isSelected, boolean isEnabled) {
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The force bit is ORed into flags first. Swapping onClick with onLongClick, or isSelected
        // with isEnabled, would still compile because the types match, so the order here must
        // mirror the callee's signature.
        CasinoActivityActions.CasinoActivityButtons(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags, (Composer) composer, this.modifier, this.onClick, this.onLongClick, this.isSelected, this.isEnabled);
        return Unit.INSTANCE;
    }
}
