/*
 * Holds one ComposableLambda, created when the class loads, with fixed key 870584869, tracking
 * off, and b_2 with case 2 as its body.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class OneClickDepositComposables {
	@NotNull
	public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(870584869, false, new androidx.navigation3.scene.b_2(2));
}
