/*
 * Restarts one of three composables with the same stored players list and modifier when Compose
 * re-invokes it with a Composer. The variant chosen at construction fixes the target: 0 is the
 * star players section, 1 is the statistics info list, and any other value is the leg scores.
 */
package com.selrinix.sportsbook.starplayers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.detailedinfo.composables.StatisticsInfoList;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegScoresKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarPlayersComposable implements Function2 {
    // Selects which composable this shared lambda restarts.
    public final int variant;
    public final List players;
    public final Modifier modifier;

    /**
     * Only the list, the modifier and the variant are kept; the third int has no effect on the
     * restart.
     */
    public StarPlayersComposable(List list, Modifier modifier, int i, int variant) {
        this.variant = variant;
        players = list;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        switch (variant) {
            case 0:
                // Each branch passes the constant changed mask 1 rather than a stored mask, so
                // every restart sends the same flags.
                StarPlayersKt.StarPlayersSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, players);
                return Unit.INSTANCE;
            case 1:
                StatisticsInfoList.InfoList(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, players);
                return Unit.INSTANCE;
            default:
                LegScoresKt.LegScores(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, players);
                return Unit.INSTANCE;
        }
    }
}
