/*
 * Keeps a player id, modifier, size and nested content so QuickDepositData.PlayerSection can be
 * composed again from a Composer.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerSectionLambda implements Function2 {
    public final int changed;
    public final Function2 content;
    public final float size;
    public final Modifier modifier;
    public final long playerId;

    public PlayerSectionLambda(long playerId, Modifier modifier, float size, Function2 content, int changed) {
        this.playerId = playerId;
        this.modifier = modifier;
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The saved changed value gains its lowest bit before updateChangedFlags, so every re-run
        // passes that bit set.
        QuickDepositData.PlayerSection(this.playerId, this.modifier, this.size, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
