/*
 * Replays a RebetAndCreatePostButtons call with the stored loading and visibility flags, both
 * callbacks and the captured changed flags.
 */
package social.ui.components.activity.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetActionsLambda implements Function2 {
    public final boolean isLoading;
    public final boolean isVisible;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Changed flags captured from the original call; invoke ORs in the force bit before sending
     * them through updateChangedFlags.
     */
    public final int flags;

    public BetActionsLambda(boolean isLoading, boolean isVisible, Function0 onConfirm, Function0 onCancel, int flags) {
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // ORing with 1 sets the force bit whatever was stored, so flags 6 becomes 7 and the
        // replayed buttons recompose instead of being skipped.
        BetActivityButtons.RebetAndCreatePostButtons(this.isLoading, this.isVisible, this.onConfirm, this.onCancel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
