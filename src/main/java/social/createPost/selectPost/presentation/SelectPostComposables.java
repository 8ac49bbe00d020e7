/*
 * Holds one composable lambda wrapping BetLegItemHandler(6), created once at class load under a
 * fixed key with tracking off, so every user shares that instance.
 */
package social.createPost.selectPost.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;

import org.jetbrains.annotations.NotNull;

public final class SelectPostComposables {

    @NotNull
    public static final ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(1282627512, false, new BetLegItemHandler(6));
}
