/*
 * Holds one shared composable lambda, built once when the class loads, from a fixed group key,
 * tracking off and a BetBuilderLambdas created with argument 2.
 */
package common.services.responsible_gaming.eligibility_notice.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderLambdas;

import org.jetbrains.annotations.NotNull;

public final class EligibilityNoticeComposables {
    @NotNull
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(695725252, false, new BetBuilderLambdas(2));
}
