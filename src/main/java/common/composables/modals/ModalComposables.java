/*
 * Holds two composable lambda singletons that are built once when the class loads, each with its
 * own fixed key and not tracked. Callers therefore share one instance each instead of allocating
 * one per composition.
 */
package common.composables.modals;

import androidx.compose.foundation.lazy.s0;
import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ModalComposables {
    @NotNull
    public static final ComposableLambda defaultContent = ComposableLambdaKt.composableLambdaInstance(518418034, false, new z6(10));
    @NotNull
    public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(-150445720, false, new s0(10));
}
