/*
 * Keeps three composable lambdas as static singletons, so each is created once when the class
 * loads and the same instance is handed out on every use.
 */
package ralmeTec.ui.composables.filteredTabsList;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;
import androidx.compose.ui.text.h0;

import org.jetbrains.annotations.NotNull;

// Shared composable lambda instances used by the filtered tabs list.
public final class TabsListLambdas {

    /**
     * Each instance pairs a fixed integer key with a body object; the false flag marks it as not
     * tracked, and all three share that setting.
     */
    @NotNull
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-599088993, false, new r0(9));

    @NotNull
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1917970010, false, new n(13, (byte) 0));

    @NotNull
    public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(-1061019577, false, new h0(7, (byte) 0));
}
