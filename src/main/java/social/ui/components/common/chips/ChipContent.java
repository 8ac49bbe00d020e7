/*
 * Restart lambda for ChipKt.Chip that stores the icon, count, modifier and change mask, and
 * replays the call with bit 0 forced whenever Compose restarts the chip's scope.
 */
package social.ui.components.common.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final int $icon;
    public final int $count;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * The argument order is icon, count, mask, modifier, with the mask third and the modifier
     * last, matching how ChipKt builds this object.
     */
    public ChipContent(int i, int i2, int i3, Modifier modifier) {
        this.$icon = i;
        this.$count = i2;
        this.$modifier = modifier;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ChipKt.Chip(this.$modifier, this.$icon, this.$count, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
