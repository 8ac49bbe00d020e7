package gr.valdelor.sportsbook.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composable lambda held as a single static instance.
 */
public final class FragmentComposables {

    /**
     * Built once per class load; the fixed key identifies this lambda to Compose across
     * recompositions.
     */
    @NotNull
    public static final ComposableLambda contentLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    865_025_047,
                    false,
                    new androidx.compose.ui.text.l0(10)
            );

}
