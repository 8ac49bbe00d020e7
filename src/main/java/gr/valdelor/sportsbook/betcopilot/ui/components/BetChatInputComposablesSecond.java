/*
 * Holds two more shared, untracked ComposableLambda instances. Each is created once when the class
 * loads and has its own fixed integer key.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetChatInputComposablesSecond {
    @NotNull
    public static final ComposableLambda chatInputLambda5 = ComposableLambdaKt.composableLambdaInstance(2049586381, false,
            new c7(10));
    @NotNull
    public static final ComposableLambda chatInputLambda6 = ComposableLambdaKt.composableLambdaInstance(-1695952380, false,
            new androidx.compose.ui.text.l0(5));
}
