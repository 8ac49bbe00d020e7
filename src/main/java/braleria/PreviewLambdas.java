/*
 * Defines two shared composable lambdas, each created once when the class initialises from a fixed
 * key, with tracking disabled, around a block instance, so every reference sees the same object.
 */
package braleria;

import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposableLambda;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontSectionContent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PreviewLambdas {
    public static final ComposableLambda storefrontLambda = ComposableLambdaKt.composableLambdaInstance(77758293, false, new StorefrontSectionContent(4));
    public static final ComposableLambda gameInfoLambda = ComposableLambdaKt.composableLambdaInstance(-1028218631, false, new GameInfoComposableLambda(8));
}
