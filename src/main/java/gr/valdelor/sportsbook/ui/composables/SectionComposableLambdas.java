/*
 * Holds two composable lambdas, each built once at class initialization under its own fixed key
 * with tracking off, and shared by every caller.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class SectionComposableLambdas {
	@NotNull
	public static final ComposableLambda sectionLambda = ComposableLambdaKt.composableLambdaInstance(-587293563, false, new androidx.compose.runtime.saveable.n(23, (byte) 0));
	@NotNull
	public static final ComposableLambda bannerLambda = ComposableLambdaKt.composableLambdaInstance(-1338890272, false, new gr.valdelor.sportsbook.betslip.ui.fab.SwitchableTextContent(1));
}
