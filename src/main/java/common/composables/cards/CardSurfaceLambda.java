/*
 * Re-calls CardsKt.SlantedBackground with a captured Modifier, a long and two floats when Compose
 * invokes it with a Composer.
 */
package common.composables.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardSurfaceLambda implements Function2 {
    public final Modifier modifier;
    public final long iconColor;
    public final float applyInsetsFromEdges;
    public final float updateSwitchSelection;

    public CardSurfaceLambda(Modifier modifier, long iconColor, float applyInsetsFromEdges, float updateSwitchSelection, int $changed) {
        this.modifier = modifier;
        this.iconColor = iconColor;
        this.applyInsetsFromEdges = applyInsetsFromEdges;
        this.updateSwitchSelection = updateSwitchSelection;
    }

    @Override
    public final Object invoke(Object context, Object changedState) {
        Composer composer = (Composer) context;
        ((Integer) changedState).getClass();
        // The flags come from the fixed constant 7, not from any captured value, so every invoke
        // sends SlantedBackground the same flags.
        int retVal1 = RecomposeScopeImplKt.updateChangedFlags(7);
        // Arguments follow constructor order: modifier, iconColor, applyInsetsFromEdges and
        // updateSwitchSelection, then the composer and flags; no default mask is passed.
        CardsKt.SlantedBackground(modifier, iconColor, applyInsetsFromEdges, updateSwitchSelection, composer, retVal1);
        return Unit.INSTANCE;
    }
}
