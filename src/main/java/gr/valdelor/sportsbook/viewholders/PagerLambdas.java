/*
 * Holds two composable lambdas created once when the class loads and shared by every use, each
 * wrapping the content object passed at creation.
 */
package gr.valdelor.sportsbook.viewholders;

import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class PagerLambdas {

	@NotNull
	public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1806724044, false, new androidx.compose.foundation.pager.b_2(14));

	@NotNull
	public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(160152061, false, new z6(16));
}
