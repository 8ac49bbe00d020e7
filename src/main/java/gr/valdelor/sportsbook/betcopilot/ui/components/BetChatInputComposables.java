/*
 * Creates four ComposableLambda instances once, when the class loads. Each has its own fixed
 * integer key and tracked set to false, and every user shares these static final fields.
 * Composition therefore always receives the same lambda objects.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetChatInputComposables {
    @NotNull
    public static final ComposableLambda chatInputLambda1 = ComposableLambdaKt.composableLambdaInstance(-1543305131, false,
            new androidx.compose.foundation.contextmenu.b_2(2));
    @NotNull
    public static final ComposableLambda chatInputLambda2 = ComposableLambdaKt.composableLambdaInstance(-277910563, false,
            new androidx.compose.foundation.lazy.s0(11));
    @NotNull
    public static final ComposableLambda chatInputLambda3 = ComposableLambdaKt.composableLambdaInstance(73724409, false,
            new androidx.compose.ui.text.g0(10));
    @NotNull
    public static final ComposableLambda chatInputLambda4 = ComposableLambdaKt.composableLambdaInstance(1111654716, false,
            new b7(10));
}
