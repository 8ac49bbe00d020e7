/*
 * Holds three shared ComposableLambda instances, created once during class initialization, each
 * with a fixed integer key and the tracked argument set to false. contentLambda is set at its
 * declaration and the other two in the static block, and they are created in that order.
 */
package common.composables.screens;

import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderComposables;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdaHolder {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1868515077, false, new BetBuilderComposables(1));
    @NotNull
    public static final ComposableLambda previewLambda;
    @NotNull
    public static final ComposableLambda footerLambda;

    static {
        previewLambda = ComposableLambdaKt.composableLambdaInstance(-640139166, false, new ScreenContentLambda(0));
        // Wraps an sc instance built with 7 and a zero byte.
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-494512395, false, new sc(7, (byte) 0));
    }
}
