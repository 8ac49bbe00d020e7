/*
 * Holds a modifier, a list of items and three item callbacks, and calls MatchActionButtons with
 * them when invoked with a Composer. The callbacks are only passed on; this class never calls them
 * itself.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListRenderer implements Function2 {
    public final Function1 onItemSelected;
    public final Function1 onItemAction;
    public final Function1 onItemDismiss;
    public final Modifier modifier;
    /**
     * The constructor stores the caller's ArrayList reference directly, so later changes to that
     * list show up on the next invoke.
     */
    public final ArrayList items;
    public final int changedFlags;

    public ItemListRenderer(
            Modifier modifier,
            ArrayList items,
            Function1 onItemSelected,
            Function1 onItemAction,
            Function1 onItemDismiss,
            int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onItemAction = onItemAction;
        this.onItemDismiss = onItemDismiss;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        Modifier modifier = this.modifier;
        ArrayList items = this.items;
        Function1 onItemSelected = this.onItemSelected;
        Function1 onItemAction = this.onItemAction;
        Function1 onItemDismiss = this.onItemDismiss;
        // changedFlags has bit 0 forced on before updateChangedFlags (for example, 8 becomes 9),
        // and the result is passed to MatchActionButtons as its flag word.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        MatchActionButtonsKt.MatchActionButtons(modifier, items, onItemSelected, onItemAction, onItemDismiss, (Composer) composerObject, i);
        return Unit.INSTANCE;
    }
}
