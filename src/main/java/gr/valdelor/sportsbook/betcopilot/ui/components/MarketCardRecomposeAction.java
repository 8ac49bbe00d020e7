/*
 * A restart callback that reruns BetCopilotContent with the card, modifier and compact flag
 * captured at construction. It takes the composer from its first argument and ignores the second.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketCardRecomposeAction implements Function2 {
    public final BetCopilotEntrypointState card;
    public final Modifier modifier;
    public final boolean isCompact;
    public final int changedFlags;
    public final int defaultFlags;

    public MarketCardRecomposeAction(BetCopilotEntrypointState card, Modifier modifier, boolean isCompact, int changedFlags, int defaultFlags) {
        this.card = card;
        this.modifier = modifier;
        this.isCompact = isCompact;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) object;
        // Setting the low bit marks the rerun as forced before updateChangedFlags adjusts the
        // flags, and defaultFlags is passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BetCopilotStateContentKt.BetCopilotContent(this.card, this.modifier, this.isCompact, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
