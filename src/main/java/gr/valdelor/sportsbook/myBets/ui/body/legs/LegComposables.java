/*
 * Holds two composable lambdas built once when the class loads. Each has its own fixed key and
 * tracking turned off, and every caller shares the same instance. headerLambda wraps
 * StorefrontSectionContent(1) and footerLambda wraps y1(12).
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.foundation.y1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontSectionContent;

import org.jetbrains.annotations.NotNull;

public final class LegComposables {
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-2135434068, false, new StorefrontSectionContent(1));

    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(511243279, false, new y1(12));
}
