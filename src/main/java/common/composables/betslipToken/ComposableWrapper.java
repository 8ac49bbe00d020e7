/*
 * Replays one of three small composables from a stored int and Object, picked by a variant number,
 * so the runtime can rerun them during recomposition. Variant 0 redraws BetslipTokenCount, 1 a
 * count badge and any other value a label.
 */
package common.composables.betslipToken;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ralmeTec.ui.composables.filteredTabsList.OfferTabsListComposables;

import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int $variant;
    /**
     * For variants 0 and 1 this holds the count to draw; for the label variant it holds the
     * original flags.
     */
    public final int $flags;
    public final Object $value;

    /**
     * changed is not stored; the rerun computes its own flags.
     */
    public ComposableWrapper(int flags, int changed, int variant, Modifier modifier) {
        this.$variant = variant;
        this.$flags = flags;
        this.$value = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                BetslipTokenCount.BetslipTokenCount((Modifier) this.$value, (Composer) obj, this.$flags, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                OfferTabsListComposables.CountBadge((Modifier) this.$value, (Composer) obj, this.$flags, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                // Only this case ORs the force bit into stored flags; case 1 passes a fixed 49
                // instead.
                LineupsMenuComposables.renderLabel((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), (String) this.$value);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposableWrapper(String value, int flags) {
        this.$variant = 2;
        this.$value = value;
        this.$flags = flags;
    }
}
