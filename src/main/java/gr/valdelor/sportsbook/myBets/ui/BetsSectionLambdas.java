/*
 * Holds four static, untracked composable lambdas for a title, an icon, a subtitle and a button.
 * Each is created once under its own fixed key and reused across compositions.
 */
package gr.valdelor.sportsbook.myBets.ui;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;

import org.jetbrains.annotations.NotNull;

public final class BetsSectionLambdas {

    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1824629496, false, new SwitchedFunction2(11));

    @NotNull
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-1222965272, false, new SmartPicksLambda(6, (byte) 0));

    @NotNull
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(-1828646964, false, new androidx.compose.ui.text.i0(6));

    /**
     * Because these lambdas are static, every screen that reads them shares the same instances, so
     * their blocks cannot depend on per-screen state passed at construction.
     */
    @NotNull
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(-538815316, false, new androidx.compose.foundation.lazy.grid.m(15));
}
