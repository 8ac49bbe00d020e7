/*
 * Replays a CreatePostButton call with the stored active and enabled flags and selection callback
 * when its recompose scope reruns.
 */
package social.ui.components.activity.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetSectionLambda implements Function2 {
    public final boolean isActive;
    public final boolean isEnabled;
    public final Function0 onSelect;
    public final int flags;

    public BetSectionLambda(boolean isActive, boolean isEnabled, Function0 onSelect, int flags) {
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The force bit is ORed into flags before updateChangedFlags. CreatePostButton takes no
        // default mask here, so every stored value is passed explicitly.
        BetActivityButtons.CreatePostButton(this.isActive, this.isEnabled, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
