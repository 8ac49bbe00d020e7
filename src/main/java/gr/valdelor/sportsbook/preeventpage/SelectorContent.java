/*
 * Restart callback that replays AnimatedDetails with the captured six-pack card model, amount,
 * click action and boolean change callback. Each invocation passes the forced flag value.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorContent implements Function2 {
    public final SixPackCardUiModel state;
    public final long amount;
    public final Function0<Unit> onClick;
    /**
     * Receives a Boolean from AnimatedDetails. Which value it reports is decided there, not here.
     */
    public final Function1<Boolean, Unit> onValueChange;

    public SelectorContent(
            final SixPackCardUiModel state,
            final long amount,
            final Function0<Unit> onClick,
            final Function1<Boolean, Unit> onValueChange,
            final int i
    ) {
        this.state = state;
        this.amount = amount;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The original flags are not kept. Only the force bit, 1, is passed.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        // The arguments follow the constructor order, then composer and flags.
        SixPackComposablesKt.AnimatedDetails(
                this.state,
                this.amount,
                this.onClick,
                this.onValueChange,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
