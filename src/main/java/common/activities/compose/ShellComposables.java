/*
 * Holds one composable lambda, created once when the class loads and wrapping a
 * SocialProofActionComposables built with argument 1, so callers reuse the same instance.
 */
package common.activities.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofActionComposables;

import org.jetbrains.annotations.NotNull;

public final class ShellComposables {

    @NotNull
    public static final ComposableLambda shellLambda = ComposableLambdaKt.composableLambdaInstance(1041278908, false, new SocialProofActionComposables(1));
}
