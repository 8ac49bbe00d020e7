/*
 * Bridges a two-argument Compose function to one of two composables, passing each the same action
 * callback, rounded corner shape and modifier. Kind 0 draws the free spins SpinButton, and any
 * other kind draws the marketplace item details skeleton content.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapedModifierContent implements Function2 {

    public final int kind;
    public final Function0 onAction;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final Modifier modifier;

    /**
     * kind is taken from the second int argument, and the first int is not stored.
     */
    public ShapedModifierContent(int i, int i2, androidx.compose.foundation.shape.RoundedCornerShape shape, Modifier modifier, Function0 function0) {
        this.kind = i2;
        this.onAction = function0;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are not forwarded. A fixed 1 passed through
                // updateChangedFlags goes to the target composable instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FreeSpinsLayouts.SpinButton(this.onAction, this.shape, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components.MarketplaceItemDetailsSkeleton.Content(this.onAction, this.shape, this.modifier, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
