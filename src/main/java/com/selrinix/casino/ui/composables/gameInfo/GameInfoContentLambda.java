/*
 * Stores the arguments of one of two composable calls and replays the chosen call when invoked
 * with a Composer. The Modifier constructor sets id 0 and leads to GameInfoContent; the
 * CasinoWinUserActivityUiModel constructor sets id 1 and leads to CasinoWinActivity. Both branches
 * set bit 0 on the changed bits held in $un before updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.activity.CasinoWinUserActivityUiModel;
import social.ui.components.activity.casino.CasinoWinActivityComposables;

public final class GameInfoContentLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Holds a Modifier for id 0 and a CasinoWinUserActivityUiModel for id 1; invoke casts it
     * according to the id.
     */
    public final Object $activity;
    public final boolean $isPinned;
    public final Function0 $isSdkReady;
    public final Function0 $onPinTap;
    public final int $un;

    public GameInfoContentLambda(int i, Modifier modifier, Function0 function0, Function0 function02, boolean z) {
        this.$r8$classId = 0;
        this.$isPinned = z;
        this.$isSdkReady = function0;
        this.$onPinTap = function02;
        this.$activity = modifier;
        this.$un = i;
    }

    public GameInfoContentLambda(CasinoWinUserActivityUiModel activity, Function0 onCasino, Function0 onUserTap, boolean z, int i) {
        this.$r8$classId = 1;
        this.$activity = activity;
        this.$isSdkReady = onCasino;
        this.$onPinTap = onUserTap;
        this.$isPinned = z;
        this.$un = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // The argument order differs from the constructor: flags and composer come first,
                // then the modifier, both callbacks and the flag.
                Modifier modifier = (Modifier) this.$activity;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                GameInfoComposablesKtKt.GameInfoContent(RecomposeScopeImplKt.updateChangedFlags(this.$un | 1), composer, modifier, this.$isSdkReady, this.$onPinTap, this.$isPinned);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the model, the two callbacks and the flag come first, and the Composer and
                // flags go last.
                CasinoWinActivityComposables.CasinoWinActivity((CasinoWinUserActivityUiModel) this.$activity, this.$isSdkReady, this.$onPinTap, this.$isPinned, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$un | 1));
                break;
        }
        return unit;
    }
}
