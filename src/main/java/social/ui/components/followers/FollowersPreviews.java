/*
 * Holds one static composable lambda, created once when the class loads with a fixed key and
 * tracking turned off, whose body is a BetLegItemHandler built with the argument 9.
 */
package social.ui.components.followers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;

import org.jetbrains.annotations.NotNull;

public final class FollowersPreviews {

    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1168704624, false, new BetLegItemHandler(9));

}
