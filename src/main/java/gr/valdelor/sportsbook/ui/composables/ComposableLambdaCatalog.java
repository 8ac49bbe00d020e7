/*
 * Holds nine prebuilt composable lambdas, each a static singleton that wraps a content object in
 * composableLambdaInstance with its own key and tracking off. Callers read the fields directly as
 * slot content, so no instance of the class is needed. Nothing here runs until the class is first
 * loaded.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.rc;
import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdaCatalog {

    /**
     * Every entry passes false as the tracking flag. The leading int is each lambda's key, and it
     * differs for all nine.
     */
    @NotNull
    public static final ComposableLambda aiCardLambda = ComposableLambdaKt.composableLambdaInstance(844967440, false, new renlaFen.presentation.components.common.aiCard.LambdaDispatcher(13, (byte) 0));

    @NotNull
    public static final ComposableLambda evdeNexLambda = ComposableLambdaKt.composableLambdaInstance(-738548883, false, new casino.composables.common.evdeNex.EvdeNexContent(3));

    @NotNull
    public static final ComposableLambda gridItemLambda = ComposableLambdaKt.composableLambdaInstance(1746663946, false, new androidx.compose.foundation.lazy.grid.r0(16));

    @NotNull
    public static final ComposableLambda gridLambda = ComposableLambdaKt.composableLambdaInstance(-550315114, false, new androidx.compose.foundation.lazy.grid.m(18));

    @NotNull
    public static final ComposableLambda textLambda = ComposableLambdaKt.composableLambdaInstance(-1958635011, false, new androidx.compose.ui.text.i0(8));

    /**
     * The (byte) 0 argument, here and on aiCardLambda and sectionHeaderLambda, picks a constructor
     * that takes an int and a byte rather than the int-only form used by the other entries.
     */
    @NotNull
    public static final ComposableLambda textOverflowLambda = ComposableLambdaKt.composableLambdaInstance(1244071779, false, new androidx.compose.ui.text.o0(13, (byte) 0));

    @NotNull
    public static final ComposableLambda ratingChipLambda = ComposableLambdaKt.composableLambdaInstance(242850774, false, new rc(20));

    @NotNull
    public static final ComposableLambda sectionHeaderLambda = ComposableLambdaKt.composableLambdaInstance(388791727, false, new sc(11, (byte) 0));

    @NotNull
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(127012397, false, new androidx.compose.foundation.y1(13));
}
