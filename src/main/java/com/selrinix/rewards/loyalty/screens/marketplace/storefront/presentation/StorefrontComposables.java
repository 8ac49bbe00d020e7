/*
 * Holds one shared composable lambda for storefront section content. It is built once when the
 * class loads and wraps a StorefrontSectionContent created with argument 0.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class StorefrontComposables {
   public StorefrontComposables() {
   }

   @NotNull
   public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-2048318394, false, new StorefrontSectionContent(0));
}
