/*
 * Holds two static composable lambdas, each created once at class load with its own fixed key and
 * tracking turned off.
 */
package social.ui.components.followers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

import org.jetbrains.annotations.NotNull;

public final class FollowersTabLambdas {

    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(387591626, false, new l0(27));

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(2813885, false, new PreviewLambda(0));
}
