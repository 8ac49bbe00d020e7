package social.ui.components.common.video;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

import renbeTo.presentation.BoostComposableLambda;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composable lambdas created once for the video components, so each call site reuses the
 * same instance rather than allocating anew.
 */
public final class VideoComposableSingletons {
    @NotNull
    public static final ComposableLambda rowContent = ComposableLambdaKt.composableLambdaInstance(-884962109, false,
            new BoostComposableLambda(8));
    @NotNull
    public static final ComposableLambda boxContent = ComposableLambdaKt.composableLambdaInstance(-646095676, false,
            new BetLegItemHandler(8));
    @NotNull
    public static final ComposableLambda loadingIndicator = ComposableLambdaKt.composableLambdaInstance(1836067244, false,
            new l0(26));
    @NotNull
    public static final ComposableLambda errorContent = ComposableLambdaKt.composableLambdaInstance(-1328656687, false,
            new ag.obraria.virtualstadium.braleria.state.a_2(28, (byte) 0));
}
