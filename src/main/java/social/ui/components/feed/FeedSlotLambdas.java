/*
 * Holds one composable lambda, created once at class load with a fixed key and tracking off,
 * wrapping a ComposableSlotLambda constructed with 5.
 */
package social.ui.components.feed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import gr.valdelor.sportsbook.myBets.ui.body.ComposableSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class FeedSlotLambdas {
    @NotNull
    public static final ComposableLambda feedSlotLambda = ComposableLambdaKt.composableLambdaInstance(-813938554, false, new ComposableSlotLambda(5));
}
