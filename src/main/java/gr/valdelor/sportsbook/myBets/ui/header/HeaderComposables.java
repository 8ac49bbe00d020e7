/*
 * Creates four ComposableLambda singletons when the class loads, each wrapping a block object with
 * a fixed integer key and tracked set to false. Every caller shares these same instances, and the
 * key is what Compose uses to identify the group across compositions, so changing a key changes
 * that identity.
 */
package gr.valdelor.sportsbook.myBets.ui.header;

import androidx.compose.material3.b7;
import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import gr.valdelor.sportsbook.myBets.ui.body.ComposableSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class HeaderComposables {
    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1854845210, false, new ComposableSlotLambda(1));

    @NotNull
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(1728669405, false, new g0(14));

    @NotNull
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-1493640873, false, new b7(15));

    @NotNull
    public static final ComposableLambda actionLambda = ComposableLambdaKt.composableLambdaInstance(-1006316682, false, new c7(17));
}
