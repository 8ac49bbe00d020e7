/*
 * Holds a single static composable lambda, built when the class loads from BetBuilderLambdas(4)
 * under a fixed key, with tracking turned off.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderLambdas;

import org.jetbrains.annotations.NotNull;

public final class ItemComposables {
    @NotNull
    public static final ComposableLambda itemComposable = ComposableLambdaKt.composableLambdaInstance(266937807, false, new BetBuilderLambdas(4));
}
