/*
 * Holds three composable lambdas, each created once in the static initializer by
 * composableLambdaInstance with its own fixed key, tracking set to false and a block object; the
 * first two blocks are built from an int, the third from an int and a byte.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.i0;
import androidx.compose.foundation.lazy.grid.m;

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher;

import org.jetbrains.annotations.NotNull;

public final class PreEventPreviewLambdas {

    @NotNull
    public static final ComposableLambda PreviewLambdaFirst =
            ComposableLambdaKt.composableLambdaInstance(-1327529361, false, new i0(9));

    @NotNull
    public static final ComposableLambda PreviewLambdaSecond =
            ComposableLambdaKt.composableLambdaInstance(806554743, false, new m(21));

    @NotNull
    public static final ComposableLambda PreviewLambdaThird =
            ComposableLambdaKt.composableLambdaInstance(235156125, false, new LambdaDispatcher(14, (byte) 0));
}
