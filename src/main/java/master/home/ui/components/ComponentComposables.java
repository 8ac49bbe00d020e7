/*
 * Holds six composable lambdas as static constants. Each is built once at class load by
 * composableLambdaInstance with its own fixed key, tracking turned off, and a body object
 * constructed with an int argument. The constants share no state and can be read in any order.
 */
package master.home.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import gr.valdelor.sportsbook.myBets.ui.body.ComposableSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class ComponentComposables {

    @NotNull
    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(1690502353, false, new renlaFen.presentation.components.finalize.ContentSwitchLambda(8));

    @NotNull
    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(-1904844312, false, new com.selrinix.sportsbook.socialproof.SocialProofRowComposables(3));

    @NotNull
    public static final ComposableLambda thirdComposable = ComposableLambdaKt.composableLambdaInstance(-1530311050, false, new androidx.compose.material3.internal.a_2(6));

    @NotNull
    public static final ComposableLambda fourthComposable = ComposableLambdaKt.composableLambdaInstance(-1562615377, false, new androidx.compose.foundation.contextmenu.b_2(6));

    @NotNull
    public static final ComposableLambda fifthComposable = ComposableLambdaKt.composableLambdaInstance(2144738177, false, new ComposableSlotLambda(3));

    @NotNull
    public static final ComposableLambda sixthComposable = ComposableLambdaKt.composableLambdaInstance(2085550037, false, new androidx.navigation3.scene.b_2(3));
}
