/*
 * Holds the arguments of one QuickDepositData.PlayerContent call so Compose can re-run it as a
 * restart lambda. Each invoke replays the stored values against the composer it is given.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerContentRecomposer implements Function2 {
    public final int changedFlags;
    public final boolean isLive;
    public final Modifier modifier;
    public final float spacing;
    public final Function0 onClick;

    public PlayerContentRecomposer(final boolean isLive, final Modifier modifier, final float spacing, final Function0 onClick, final int changedFlags) {
        this.isLive = isLive;
        this.modifier = modifier;
        this.spacing = spacing;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        ((Integer)changed).getClass();
        // OR-ing in bit 0 sets the force bit on the stored changed flags (stored 0x4 becomes 0x5),
        // so PlayerContent runs its body rather than skipping. The incoming changed argument is
        // only cast, and its value is ignored.
        QuickDepositData.PlayerContent(isLive, modifier, spacing, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
