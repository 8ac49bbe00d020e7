/*
 * Captures the checked state, toggle callback and flags for one AiCardComposables.AiCardToggle
 * call and makes that call when invoked with a Composer.
 */
package renlaFen.presentation.components.common.aiCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardToggleLambda implements Function2 {
    public final boolean checked;
    public final Function0 onToggle;
    public final int flags;

    /**
     * Parameter order (flags, onToggle, checked) differs from the field order and from the order
     * in which invoke() passes them.
     */
    public CardToggleLambda(int flags, Function0 onToggle, boolean checked) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // flags gets bit 0 set before updateChangedFlags; for example, 0 becomes 1. Arguments go
        // changed, composer, onToggle, checked.
        AiCardComposables.AiCardToggle(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.onToggle, this.checked);
        return Unit.INSTANCE;
    }
}
