/*
 * Restart lambda serving three composables, with kind fixed by the constructor used: 0 re-calls
 * LastGamesStatsRow, 1 re-calls RewardsContainer with its content lambda, and 2 re-calls
 * MasterV2DetailsFooter. The two Object fields carry different types per kind and are cast back in
 * invoke, so their names fit only kind 0. Kinds 0 and 1 add the force bit to changedBitsLight and
 * pass changedBitsForce last. Kind 2 passes changedBitsLight first as a plain value and adds the
 * force bit to changedBitsForce.
 */
package com.selrinix.sportsbook.playerprops;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.MasterV2DetailsFooterKt;
import master.details.ui.questions.models.MasterQuestionsUiModel;

public final class PlayerPropsComposeLambda implements Function2 {

    public final int changedBitsLight;
    /**
     * Holds a LastGamesStats for kind 0, the ComposableLambdaImpl content for kind 1 and a
     * MasterQuestionsUiModel for kind 2.
     */
    public final Object lastGamesStats;
    /**
     * Holds a Modifier for kinds 0 and 1 and a Function1 for kind 2.
     */
    public final Object modifier;
    public final int changedBitsForce;
    // Selects which composable this restart lambda invokes.
    public final int kind;

    /**
     * Kind 0: statistics row with its modifier.
     */
    public PlayerPropsComposeLambda(LastGamesStats lastGamesStats, Modifier modifier, int changedBitsLight,
                                    int changedBitsForce) {
        this.kind = 0;
        this.lastGamesStats = lastGamesStats;
        this.modifier = modifier;
        this.changedBitsLight = changedBitsLight;
        this.changedBitsForce = changedBitsForce;
    }

    /**
     * Kind 1: rewards container, with its content lambda kept in lastGamesStats.
     */
    public PlayerPropsComposeLambda(Modifier modifier, ComposableLambdaImpl composableLambdaImpl,
                                    int changedBitsLight, int changedBitsForce) {
        this.kind = 1;
        this.modifier = modifier;
        this.lastGamesStats = composableLambdaImpl;
        this.changedBitsLight = changedBitsLight;
        this.changedBitsForce = changedBitsForce;
    }

    /**
     * Kind 2: details footer; the model goes in lastGamesStats and the callback in modifier.
     */
    public PlayerPropsComposeLambda(int changedBitsLight, MasterQuestionsUiModel masterQuestionsUiModel,
                                    Function1 function1, int changedBitsForce) {
        this.kind = 2;
        this.changedBitsLight = changedBitsLight;
        this.lastGamesStats = masterQuestionsUiModel;
        this.modifier = function1;
        this.changedBitsForce = changedBitsForce;
    }

    @Override
    public final Object invoke(Object composer, Object intBits) {
        switch (this.kind) {
            case 0:
                Composer itComposer = (Composer) composer;
                ((Integer) intBits).intValue();
                // The caller's light bits get the force bit so the row runs again instead of
                // skipping; changedBitsForce goes through as the row's last argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBitsLight | 1);
                LastGamesStatsRowKt.LastGamesStatsRow(
                        (LastGamesStats) this.lastGamesStats,
                        (Modifier) this.modifier,
                        itComposer,
                        changedFlags,
                        this.changedBitsForce
                );
                return Unit.INSTANCE;
            case 1:
                Composer itComposer1 = (Composer) composer;
                ((Integer) intBits).intValue();
                int sliderFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBitsLight | 1);
                MyDashboardRewardsSliderKt.RewardsContainer(
                        (Modifier) this.modifier,
                        (ComposableLambdaImpl) this.lastGamesStats,
                        itComposer1,
                        sliderFlags,
                        this.changedBitsForce
                );
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here, and for kind 2 the roles of the two bit
            // fields swap.
            default:
                Composer itComposer2 = (Composer) composer;
                ((Integer) intBits).intValue();
                // Only changedBitsForce gets the force bit here; changedBitsLight goes through
                // untouched as the footer's first argument.
                int footerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBitsForce | 1);
                MasterV2DetailsFooterKt.MasterV2DetailsFooter(
                        this.changedBitsLight,
                        (MasterQuestionsUiModel) this.lastGamesStats,
                        (Function1) this.modifier,
                        itComposer2,
                        footerFlags
                );
                return Unit.INSTANCE;
        }
    }
}
