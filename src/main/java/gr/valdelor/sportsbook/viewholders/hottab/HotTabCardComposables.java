package gr.valdelor.sportsbook.viewholders.hottab;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

import org.jetbrains.annotations.NotNull;

public final class HotTabCardComposables {

    @NotNull
    public static final ComposableLambda cardComposable = ComposableLambdaKt.composableLambdaInstance(1504578487, false, new l0(17));

    @NotNull
    public static final ComposableLambda cardComposableVariant = ComposableLambdaKt.composableLambdaInstance(247572646, false, new ag.obraria.virtualstadium.braleria.state.a_2(15, (byte) 0));
}
