/*
 * Holds one static composable lambda wrapping a ButtonSlotLambda, created once and reused across
 * compositions.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.ui.buttons.ButtonSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class BetsEmptyLambdas {

    /**
     * The int is the lambda's fixed key, and false marks it as untracked for recomposition.
     */
    @NotNull
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(958457452, false, new ButtonSlotLambda(2));
}
