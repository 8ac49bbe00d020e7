/*
 * Holds three composable lambdas, each built once in the static initializer by
 * composableLambdaInstance with a fixed key, tracking set to false and a block object; the first
 * two blocks are built from an int and a byte, the third from an int alone.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;
import androidx.compose.ui.text.h0;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import org.jetbrains.annotations.NotNull;

public final class PreEventSectionLambdas {

    @NotNull
    public static final ComposableLambda SectionLambdaFirst =
            ComposableLambdaKt.composableLambdaInstance(-623696162, false, new n(25, (byte) 0));

    @NotNull
    public static final ComposableLambda SectionLambdaSecond =
            ComposableLambdaKt.composableLambdaInstance(1176998171, false, new h0(13, (byte) 0));

    @NotNull
    public static final ComposableLambda SectionLambdaThird =
            ComposableLambdaKt.composableLambdaInstance(-1804263605, false, new SwitchedFunction2(14));
}
