/*
 * Keeps two composable lambdas as static singletons. Each is built once, at class load, by
 * composableLambdaInstance from a key, a tracking flag of false and a body object.
 */
package social.ui.components.posts.bet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofActionComposables;
import com.selrinix.ui.buttons.ButtonSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class BetComposables {
    /**
     * Because the field is static final, every caller shares this one instance, and its body never
     * changes for the life of the class.
     */
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-2003855750, false, new SocialProofActionComposables(4));

    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-153351352, false, new ButtonSlotLambda(8));
}
