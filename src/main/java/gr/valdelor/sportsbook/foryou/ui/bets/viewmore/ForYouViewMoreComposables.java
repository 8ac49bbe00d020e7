/*
 * Two composable lambda singletons built at class initialization with fixed keys and tracking off;
 * callers get the same instance each time, so its identity never changes between recompositions.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.viewmore;

import androidx.compose.foundation.y1;
import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ForYouViewMoreComposables {

    @NotNull
    public final static ComposableLambda contentComposable = ComposableLambdaKt.composableLambdaInstance(708022469, false, new y1(10));

    @NotNull
    public final static ComposableLambda footerComposable = ComposableLambdaKt.composableLambdaInstance(-1995503259, false, new uc(8));
}
