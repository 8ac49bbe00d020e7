/*
 * Holds two composable lambdas, each created once when the class loads, with a fixed integer key
 * and tracking turned off, so every use shares one instance.
 */
package master.howToPlay.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import gr.valdelor.sportsbook.myBets.ui.body.BodySlotLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambda singletons used by the how-to-play screen.
 */
public final class HowToPlayComposables {
    @NotNull
    public static final ComposableLambda HeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1916370022, false, new BodySlotLambda(4));
    @NotNull
    public static final ComposableLambda ContentLambda = ComposableLambdaKt.composableLambdaInstance(822347389, false, new g0(21));
}
