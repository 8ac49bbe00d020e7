/*
 * Holds two static composable lambdas created at class load. Every caller shares the same
 * instances, built from the content objects given at creation.
 */
package gr.valdelor.sportsbook.viewholders;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class PlayerStatsLambdas {

	@NotNull
	public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-2020232584, false, new androidx.compose.foundation.lazy.p0(16));

	@NotNull
	public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1469044457, false, new ComposeContentDispatcher(12));
}
