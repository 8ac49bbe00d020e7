/*
 * Holds four shared composable lambdas, created once when the class loads. Each pairs a fixed
 * integer key with a function object, and the key lets Compose match the same lambda across
 * recompositions. The false argument creates each one untracked.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;
import androidx.compose.ui.text.h0;

import org.jetbrains.annotations.NotNull;

public final class LiveEventComposables {

    @NotNull
    public static final ComposableLambda emptyStateLambda =
            ComposableLambdaKt.composableLambdaInstance(-1164939834, false, new r0(13));

    @NotNull
    public static final ComposableLambda eventRowLambda =
            ComposableLambdaKt.composableLambdaInstance(-1610061129, false, new n(18, (byte) 0));

    @NotNull
    public static final ComposableLambda eventHeaderLambda =
            ComposableLambdaKt.composableLambdaInstance(1761821821, false, new h0(12, (byte) 0));

    @NotNull
    public static final ComposableLambda eventFooterLambda =
            ComposableLambdaKt.composableLambdaInstance(-797980370, false, new SwitchedFunction2(10));
}
