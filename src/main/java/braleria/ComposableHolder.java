/*
 * Holds three composable lambda singletons. Each is built once during class initialisation by
 * composableLambdaInstance from a fixed key, with tracking turned off, around a block object.
 */
package braleria;

import com.selrinix.sportsbook.socialproof.SocialProofRowComposables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableHolder {
    /**
     * Compose uses the key to identify this lambda's group, so it must not change between builds.
     */
    public static final ComposableLambda socialProofLambda = ComposableLambdaKt.composableLambdaInstance(
            196809289,
            false,
            new SocialProofRowComposables(7)
    );
    public static final ComposableLambda materialLambda = ComposableLambdaKt.composableLambdaInstance(
            -1843486951,
            false,
            new androidx.compose.material3.internal.a_2(9)
    );
    public static final ComposableLambda contextMenuLambda = ComposableLambdaKt.composableLambdaInstance(
            -526721193,
            false,
            new androidx.compose.foundation.contextmenu.b_2(8)
    );
}
