/*
 * Restart callback that replays one OfferRow call with the captured column header model, modifier
 * and amount, whenever the Compose runtime invokes it with a Composer and changed flags.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final SixPackColumnHeaderUiModel state;
    public final Modifier modifier;
    public final long amount;
    /**
     * The changed flags of the original call, reused on every replay.
     */
    public final int flags;

    public ItemContent(
            final SixPackColumnHeaderUiModel state,
            final Modifier modifier,
            final long amount,
            final int i
    ) {
        this.state = state;
        this.modifier = modifier;
        this.amount = amount;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // ORing with 1 keeps the original changed bits and adds the force bit. For example, flags
        // = 6 gives 7 and flags = 7 stays 7.
        final int b = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        SixPackComposablesKt.OfferRow(
                this.state,
                this.modifier,
                this.amount,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
