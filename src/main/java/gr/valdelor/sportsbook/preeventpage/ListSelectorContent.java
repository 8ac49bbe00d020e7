/*
 * Restart callback that replays SixpackList with the captured spacing, modifier, item list and
 * onSelect callback. Each invocation passes the forced flag value.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSelectorContent implements Function2 {
    public final float spacing;
    public final List items;
    public final Function1<String, Unit> onSelect;
    public final Modifier modifier;

    public ListSelectorContent(final float spacing, final int i, final Modifier modifier, final List items, final Function1<String, Unit> onSelect) {
        this.spacing = spacing;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The flags of the original call are not kept, so every replay passes just the force bit,
        // 1.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        // SixpackList takes spacing, flags and composer before modifier, items and onSelect, which
        // is not the constructor's order. Keep the two orders matched by hand when either
        // signature changes.
        SixPackComposablesKt.SixpackList(
                this.spacing,
                b,
                composer,
                this.modifier,
                this.items,
                this.onSelect
        );

        return Unit.INSTANCE;
    }
}
