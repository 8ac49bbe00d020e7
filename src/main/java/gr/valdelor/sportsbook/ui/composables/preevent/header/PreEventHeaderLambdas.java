/*
 * Holds two composable lambdas, each created once when the class initializes through
 * composableLambdaInstance with its own fixed key, tracking set to false and a block object built
 * from an int argument.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

import org.jetbrains.annotations.NotNull;

public final class PreEventHeaderLambdas {

    @NotNull
    public static final ComposableLambda HeaderTitleLambda =
            ComposableLambdaKt.composableLambdaInstance(1163041613, false, new l0(15));

    @NotNull
    public static final ComposableLambda HeaderSubtitleLambda =
            ComposableLambdaKt.composableLambdaInstance(409503683, false,
                    new ag.obraria.virtualstadium.braleria.state.a_2(14, (byte) 0));
}
