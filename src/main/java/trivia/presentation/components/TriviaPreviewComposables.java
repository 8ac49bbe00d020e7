/*
 * Builds three untracked ComposableLambda instances once at class load, each under a fixed key, so
 * the same header, body and footer objects are reused. They wrap a SocialProofRowComposables built
 * with 6, an a_2 built with 8 and a z6 built with 24.
 */
package trivia.presentation.components;

import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofRowComposables;

import org.jetbrains.annotations.NotNull;

public final class TriviaPreviewComposables {
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1773757500, false,
            new SocialProofRowComposables(6));
    @NotNull
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(-171642021, false,
            new androidx.compose.material3.internal.a_2(8));
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-77263264, false,
            new z6(24));
}
