/*
 * Holds three composable lambdas built once when the class loads. Each wraps a block object
 * created with a constant argument, so every caller shares the same instances and nothing per-call
 * is captured.
 */
package master.winners.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renbeTo.presentation.RenbeToComposables;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;

import org.jetbrains.annotations.NotNull;

public final class WinnersListComposables {

    /**
     * Each field passes its own group key and false for tracking to composableLambdaInstance.
     */
    @NotNull
    public static final ComposableLambda headerLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1542385802,
                    false,
                    new androidx.navigation3.scene.b_2(4));

    @NotNull
    public static final ComposableLambda itemLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -2106704622,
                    false,
                    new RenbeToComposables(7));

    @NotNull
    public static final ComposableLambda emptyStateLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    848075949,
                    false,
                    new BetLegItemHandler(5));
}
