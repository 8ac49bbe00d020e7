/*
 * Holds two composable lambdas, IconLambda and LabelLambda, that are created once when the class
 * loads and reused by every caller. Each wraps a block object from the smartpicks package under
 * its own fixed integer key.
 */
package gr.valdelor.sportsbook.betslip.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.smartpicks.presentation.ui.LockTutorialContent;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;

import org.jetbrains.annotations.NotNull;

public final class ButtonComposables {
    @NotNull
    public static final ComposableLambda IconLambda;
    @NotNull
    public static final ComposableLambda LabelLambda;

    static {
        IconLambda = ComposableLambdaKt.composableLambdaInstance(1132216684, false, new LockTutorialContent(1));
        LabelLambda = ComposableLambdaKt.composableLambdaInstance(2068773793, false, new SmartPicksLambda(3, (byte) 0));
    }
}
