/*
 * Holds one composable lambda that is built when the class first loads, so every use shares the
 * same instance.
 */
package social.ui.components.reactions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLazyContent;

import org.jetbrains.annotations.NotNull;

public final class ReactionLambdas {
    @NotNull
    public static final ComposableLambda reactionLambda;

    static {

        // The lambda is created untracked because this single instance never changes after class
        // initialization.
        ComposableLambda instance = ComposableLambdaKt.composableLambdaInstance(24159179, false,
                new SmartPicksLazyContent(3));

        reactionLambda = instance;

    }
}
