/*
 * Holds one shared composable lambda that is created once, when the class loads, and reused
 * wherever it is referenced.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.ui.buttons.ButtonSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class WinnersComposables {
    @NotNull
    public static final ComposableLambda winnersPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-869945170, false, new ButtonSlotLambda(3));
}
