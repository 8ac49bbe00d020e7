/*
 * Holds one ComposableLambda, built once when the class loads, keyed by a fixed integer, created
 * as not tracked, and wrapping a BetBuilderComposables instance built with argument 2.
 */
package common.multiplefactorauth.twofactorauth.composables.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderComposables;

import org.jetbrains.annotations.NotNull;

public final class ComponentPreviews {
    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(950458057, false, new BetBuilderComposables(2));
}
