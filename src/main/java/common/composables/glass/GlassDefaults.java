/*
 * Holds one shared, untracked composable lambda with key -1202414103 that wraps
 * IndexedComposable(13), so the same instance can be used as default content.
 */
package common.composables.glass;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.IndexedComposable;

import org.jetbrains.annotations.NotNull;

public final class GlassDefaults {
   @NotNull
   public static final ComposableLambda defaultContent =
       ComposableLambdaKt.composableLambdaInstance(
           -1202414103, false, new IndexedComposable(13));
}
