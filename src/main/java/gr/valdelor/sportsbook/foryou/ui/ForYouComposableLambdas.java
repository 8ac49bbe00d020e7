/*
 * Holds two composable lambda instances, each created once as a static singleton with a fixed key
 * and marked as untracked. Callers reuse the same objects instead of allocating new ones on each
 * composition.
 */
package gr.valdelor.sportsbook.foryou.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;
import androidx.compose.ui.text.h0;

import org.jetbrains.annotations.NotNull;

public final class ForYouComposableLambdas {
    @NotNull
    public static final ComposableLambda noEventsLambda = ComposableLambdaKt.composableLambdaInstance(-1933056453, false,
            new n(15, (byte) 0));

    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1187689068, false,
            new h0(8, (byte) 0));
}
