/*
 * Holds two ComposableLambda singletons created once at class initialisation with
 * composableLambdaInstance. Each wraps a body object built from an imported lambdas class with a
 * fixed integer argument, so every caller gets the same instances.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import BranoLio.ui.BranoLioLambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofLambdas;

import org.jetbrains.annotations.NotNull;

public final class SocialProofComposables {
    @NotNull
    public static final ComposableLambda socialProofComposable = ComposableLambdaKt.composableLambdaInstance(1438937263, false,
            new SocialProofLambdas(2));
    @NotNull
    public static final ComposableLambda insightCardComposable = ComposableLambdaKt.composableLambdaInstance(-1297549324, false,
            new BranoLioLambdas(14));
}
