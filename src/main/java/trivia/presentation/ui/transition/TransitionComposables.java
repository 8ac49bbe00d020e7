/*
 * Holds two ComposableLambda instances, built once when the class loads and shared by all users.
 */
package trivia.presentation.ui.transition;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import casino.composables.common.evdeNex.EvdeNexComposables;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;

import org.jetbrains.annotations.NotNull;

public final class TransitionComposables {
    /**
     * Built with a fixed key and the tracked flag set to false; overlayLambda below follows the
     * same pattern.
     */
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1148501566, false, new EvdeNexComposables(12));
    @NotNull
    public static final ComposableLambda overlayLambda = ComposableLambdaKt.composableLambdaInstance(42508163, false,
            new SmartPicksLambda(19, (byte) 0));
}
