/*
 * Holds three composable lambda singletons. Each is created once, when the class loads, by
 * wrapping a plain function object with ComposableLambdaKt.composableLambdaInstance under its own
 * integer group key.
 */
package social.ui.components.posts.creation;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.i0;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;

import org.jetbrains.annotations.NotNull;

public final class PostCreationLambdas {
    /**
     * The false argument is composableLambdaInstance's tracked flag. Because each field is static,
     * every caller that reads it gets the same instance.
     */
    @NotNull
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-2128305398, false, new SwitchedFunction2(28));
    @NotNull
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1372886356, false, new SmartPicksLambda(18, (byte) 0));
    @NotNull
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1703292293, false, new i0(19));
}
