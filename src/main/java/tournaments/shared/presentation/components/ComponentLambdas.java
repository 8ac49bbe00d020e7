/*
 * Holds two composable lambdas, headerLambda and footerLambda, each built once at class load from
 * its own fixed group key and a content object, so every caller shares the same instance instead
 * of allocating one per composition.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofActionComposables;

import BranoLio.ui.IndexedComposable;

import org.jetbrains.annotations.NotNull;

public final class ComponentLambdas {
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-2021040315, false, new SocialProofActionComposables(5));

    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1052585048, false, new IndexedComposable(28));
}
