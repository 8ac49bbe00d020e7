/*
 * Holds two composable lambdas, built once when the class loads and shared as static fields with
 * fixed keys and no tracking: placeholder content wrapping an IndexedComposable and loading
 * content.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.IndexedComposable;

import org.jetbrains.annotations.NotNull;

public final class PreviewLambdas {

    @NotNull
    public static final ComposableLambda placeholderContent = ComposableLambdaKt.composableLambdaInstance(763951366, false, new IndexedComposable(17));

    @NotNull
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(768657607, false, new androidx.compose.foundation.lazy.p0(15));
}
