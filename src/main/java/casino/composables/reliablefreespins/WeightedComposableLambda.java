/*
 * Holds the arguments of one ExpandIcon call (enabled, modifier, count, colour, weight) and
 * replays it as a Compose lambda with fixed changed flags.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedComposableLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final int count;
    public final long color;
    public final float weight;

    /**
     * The int i is not kept.
     */
    public WeightedComposableLambda(boolean enabled, Modifier modifier, int count, long color, float weight, int i) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.count = count;
        this.color = color;
        this.weight = weight;
    }

    /* Invoke function */
    @Override
    public final Object invoke(Object object, Object object_2) {
        Composer composer = (Composer) object;
        // 49 is 1 + 48: bit 0 forces a rerun, and the 48 adds two more fixed bits to the changed
        // mask passed to ExpandIcon.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(49);
        RewardCards.ExpandIcon(enabled, modifier, this.count, color, weight, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
