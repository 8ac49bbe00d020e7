/*
 * Re-invokes either GameTagBadge (id 0, subject a GameTag) or playerStatIndicator (any other id,
 * subject a PlayerLineupStat) with the stored colour and modifier. It dispatches exactly as
 * GameTagLambda does.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameTag;

import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators;
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTagPlayerLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int id;
    /**
     * Holds a GameTag or a PlayerLineupStat, depending on the id passed with it. The cast in
     * invoke fails with ClassCastException if the two disagree.
     */
    public final Object subject;
    public final long color;
    public final Modifier modifier;

    /**
     * changed is not kept. Both targets receive RecomposeScopeImplKt.updateChangedFlags(1) no matter what the caller passed.
     */
    public GameTagPlayerLambda(Object subject, long color, Modifier modifier, int changed, int id) {
        this.id = id;
        this.subject = subject;
        this.color = color;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the Composer and unboxes the runtime's Integer, whose value is then
        // ignored. Negative ids also land in the default branch.
        switch (this.id) {
            case 0:
                GameTag tag = (GameTag) this.subject;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GameInfoComposablesKt2.GameTagBadge(tag, this.color, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PlayerLineupStat stat = (PlayerLineupStat) this.subject;
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlayerCardIndicators.playerStatIndicator(stat, this.color, this.modifier, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
