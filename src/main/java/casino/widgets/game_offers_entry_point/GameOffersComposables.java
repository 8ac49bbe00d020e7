/*
 * Holds four composable lambdas that are created once when the class loads. Each has a fixed
 * integer key and false as the tracked flag, and each wraps a body from a separate class.
 */
package casino.widgets.game_offers_entry_point;

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher;

import androidx.compose.foundation.lazy.grid.m;
import androidx.compose.material3.rc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.o0;

import org.jetbrains.annotations.NotNull;

public final class GameOffersComposables {
    @NotNull
    public static final ComposableLambda offersHeaderLambda = ComposableLambdaKt.composableLambdaInstance(2018441068, false, new m(5));
    @NotNull
    public static final ComposableLambda offersItemLambda;
    @NotNull
    public static final ComposableLambda offersFooterLambda;
    @NotNull
    public static final ComposableLambda offersEmptyLambda;

    static {
        offersItemLambda = ComposableLambdaKt.composableLambdaInstance(-1462453987, false, new LambdaDispatcher(5, (byte) 0));
        offersFooterLambda = ComposableLambdaKt.composableLambdaInstance(-1356349785, false, new o0(4, (byte) 0));
        offersEmptyLambda = ComposableLambdaKt.composableLambdaInstance(-542277544, false, new rc(4));
    }
}
