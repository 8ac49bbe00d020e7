package gr.valdelor.sportsbook.viewholders;

import BranoLio.ui.IndexedComposable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one static composable lambda built at class load and shared by every user.
 */
public final class PreviewLambdas {

	@NotNull
	public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1728201752, false, new IndexedComposable(19));
}
