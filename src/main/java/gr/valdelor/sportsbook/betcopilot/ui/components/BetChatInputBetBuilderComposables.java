/*
 * Builds five ComposableLambda instances once, when the class loads. Each wraps a Function object
 * with composableLambdaInstance, a fixed integer key and tracked set to false. The fields are
 * static and final, so every caller reads the same instance. That means the composition sees an
 * unchanged lambda object on every recomposition.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.material3.rc;
import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderButtonLambdas;
import com.selrinix.sportsbook.betbuilder.BetBuilderLambdas;

import org.jetbrains.annotations.NotNull;

public final class BetChatInputBetBuilderComposables {
    /**
     * The integer keys identify each lambda in the composition. They must stay distinct, and
     * changing one makes it a different group from the one composed before.
     */
    @NotNull
    public static final ComposableLambda betBuilderLambda1 = ComposableLambdaKt.composableLambdaInstance(1794911888, false,
            new BetBuilderLambdas(3));
    @NotNull
    public static final ComposableLambda betBuilderLambda2 = ComposableLambdaKt.composableLambdaInstance(-279951842, false,
            new BetBuilderButtonLambdas(2));
    @NotNull
    public static final ComposableLambda betBuilderLambda3 = ComposableLambdaKt.composableLambdaInstance(-1970753048, false,
            new androidx.compose.ui.text.o0(9, (byte) 0));
    @NotNull
    public static final ComposableLambda betBuilderLambda4 = ComposableLambdaKt.composableLambdaInstance(1674840544, false,
            new rc(13));
    @NotNull
    public static final ComposableLambda betBuilderLambda5 = ComposableLambdaKt.composableLambdaInstance(1072433390, false,
            new sc(8, (byte) 0));
}
