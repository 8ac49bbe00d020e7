/*
 * Captures a List, a flag, a Function2, a Modifier and a float for SimilarGamesKt.SimilarGames,
 * and replays that call with the given Composer.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameInfoListLambda implements Function2 {
    public final Function2 $arg;
    public final Modifier $recyclerViewNotifyObserverBridge;
    public final float $top;
    public final List $viewModel;
    public final boolean $with;

    public GameInfoListLambda(List list, boolean z, Function2 function2, Modifier modifier, float f, int i) {
        this.$viewModel = list;
        this.$with = z;
        this.$arg = function2;
        this.$recyclerViewNotifyObserverBridge = modifier;
        this.$top = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are the fixed value 27697 through updateChangedFlags, so nothing from the
        // caller's int reaches SimilarGames; the Number argument is unboxed and dropped.
        SimilarGamesKt.SimilarGames(this.$viewModel, this.$with, this.$arg, this.$recyclerViewNotifyObserverBridge, this.$top, composer, RecomposeScopeImplKt.updateChangedFlags(27697));
        return unit;
    }
}
