/*
 * Holds one composable lambda, created once when the class loads with key 1598032418 and no
 * tracking. Its body is a BetLegItemHandler built with 4.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;

import org.jetbrains.annotations.NotNull;

public final class MasterPageComposables {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1598032418, false, new BetLegItemHandler(4));

}
