/*
 * Delays one of two tab-row composables until Compose calls it, reusing three untyped fields whose
 * meaning depends on the type. Type 0, set by the first constructor, holds an ArenaSide and two
 * strings and draws the side tabs. Type 1, set by the second constructor, holds a list, a
 * ScrollState and a second Function1 and draws market filters. Both types pass the stored
 * onChange, modifier and changed mask.
 */
package arena.presentation.components.comments;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaSide;

import com.selrinix.sportsbook.market.MarketFilterTabs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int $$changed;
    /**
     * Holds the second text for type 0 and a Function1 for type 1.
     */
    public final Object callback;
    /**
     * Holds an ArenaSide for type 0 and the list of items for type 1.
     */
    public final Object data;
    public final Modifier modifier;
    public final Function1 onChange;
    /**
     * Holds the first text for type 0 and a ScrollState for type 1.
     */
    public final Object state;
    public final int type;

    public ListContent(ArenaSide side, String firstText, String secondText, Function1 onChange, Modifier modifier, int changed) {
        this.type = 0;
        this.data = side;
        this.state = firstText;
        this.callback = secondText;
        this.onChange = onChange;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Any type other than 0 takes the market filter branch, so its casts throw
        // ClassCastException unless the fields were filled by the second constructor.
        switch (type) {
            case 0: {
                ArenaSide side = (ArenaSide) this.data;
                String firstText = (String) this.state;
                String secondText = (String) this.callback;
                // The caller's changed argument is ignored. The stored mask, with its low bit set,
                // goes through updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommentsComposables2.SideTabs(side, firstText, secondText, this.onChange, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Type 1 expects data to be a list, state a ScrollState and callback a Function1, as set by the
            // second constructor.
            default: {
                List items = (List) this.data;
                ScrollState state = (ScrollState) this.state;
                Function1 callback = (Function1) this.callback;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MarketFilterTabs.marketFilters(items, this.modifier, state, this.onChange, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ListContent(List items, Modifier modifier, ScrollState state, Function1 onChange, Function1 callback, int changed) {
        this.type = 1;
        this.data = items;
        this.modifier = modifier;
        this.state = state;
        this.onChange = onChange;
        this.callback = callback;
        this.$$changed = changed;
    }
}
