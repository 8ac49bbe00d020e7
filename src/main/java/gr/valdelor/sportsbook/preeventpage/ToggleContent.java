/*
 * Restart callback that replays SixpackSection with two booleans, an item list, two amounts and
 * two click actions. Each invocation passes the forced flag value.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    /**
     * Adjacent booleans forwarded by position. Swapping them would compile but change the
     * section's state.
     */
    public final boolean enabled;
    public final boolean selected;
    public final List items;
    /**
     * amountA and amountB are both longs, and onClickA and onClickB are both Function0. Each pair
     * is only told apart by position in the call.
     */
    public final long amountA;
    public final long amountB;
    public final Function0<Unit> onClickA;
    public final Function0<Unit> onClickB;

    public ToggleContent(
            final boolean enabled,
            final boolean selected,
            final List items,
            final long amountA,
            final long amountB,
            final Function0<Unit> onClickA,
            final Function0<Unit> onClickB,
            final int i
    ) {
        this.enabled = enabled;
        this.selected = selected;
        this.items = items;
        this.amountA = amountA;
        this.amountB = amountB;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the force bit is set, so the original change bits are not reused.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        // The arguments follow the constructor order, then composer and flags.
        SixPackComposablesKt.SixpackSection(
                this.enabled,
                this.selected,
                this.items,
                this.amountA,
                this.amountB,
                this.onClickA,
                this.onClickB,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
