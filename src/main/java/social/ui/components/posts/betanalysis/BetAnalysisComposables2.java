/*
 * Holds seven composable lambdas as static fields. Each is created once at class load by
 * composableLambdaInstance with its own key, tracking turned off and a body object constructed
 * from an integer argument. Callers reach a lambda by its field name; the names do not follow the
 * order in which the fields are declared.
 */
package social.ui.components.posts.betanalysis;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.foundation.y1;
import androidx.compose.material3.sc;
import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetAnalysisComposables2 {
    /**
     * Since the fields are static final, each lambda is built once and the same instance is
     * returned to every caller.
     */
    @NotNull
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(667644180, false, new androidx.compose.foundation.pager.b_2(22));

    /**
     * This body's constructor also takes a byte argument, passed as 0.
     */
    @NotNull
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-602174667, false, new sc(21, (byte) 0));

    @NotNull
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-352290554, false, new y1(24));

    @NotNull
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-507747837, false, new uc(21));

    /**
     * This body type is referenced by its fully qualified name rather than through an import.
     */
    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-391108018, false, new BranoLio.ui.IndexedComposable(26));

    @NotNull
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1890710784, false, new p0(25));

    @NotNull
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(11195849, false, new ComposeContentDispatcher(19));
}
