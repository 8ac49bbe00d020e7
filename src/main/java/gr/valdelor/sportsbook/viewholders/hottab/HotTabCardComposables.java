/*
 * Holds two static composable lambdas, each built once with its own fixed key. cardComposable
 * draws the shimmer single-scores placeholder, and cardComposableVariant wraps a separately
 * defined body. Being static, the same instances serve every caller.
 */
package gr.valdelor.sportsbook.viewholders.hottab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import gr.valdelor.sportsbook.ui.composables.ShimmerLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class HotTabCardComposables {

    @NotNull
    public static final ComposableLambda cardComposable = ComposableLambdaKt.composableLambdaInstance(1504578487, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // shouldExecute decides from the low bits of changed whether the body must run.
                // When it may skip, skipToGroupEnd keeps what the previous composition emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ShimmerLayouts.ShimmerSingleScoresComponent(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    @NotNull
    public static final ComposableLambda cardComposableVariant = ComposableLambdaKt.composableLambdaInstance(247572646, false, new ag.obraria.virtualstadium.braleria.state.a_2(15, (byte) 0));
}
