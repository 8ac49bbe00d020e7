/*
 * Re-runs BetSlipScreens.BetSlipWithTagFilters with the modifier, bet data, colour, selection
 * flag, content lambdas, lists and click callback captured at construction, so its caller supplies
 * only a Composer.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ag.obraria.virtualstadium.braleria.model.UiBetData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SportsCardContent implements Function2 {
    public final Modifier modifier;
    public final UiBetData item;
    public final long backgroundColor;
    public final boolean isSelected;
    public final Function2 header;
    public final List items;
    public final List extras;
    public final Function2 trailing;
    public final Function0 onClick;
    /**
     * The only mask kept; this call takes no second changed mask and no default mask.
     */
    public final int changedFlags;

    public SportsCardContent(final Modifier modifier, final UiBetData item, final long backgroundColor, final boolean isSelected, final Function2 header, final List items, final List extras, final Function2 trailing, final Function0 onClick, final int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.backgroundColor = backgroundColor;
        this.isSelected = isSelected;
        this.header = header;
        this.items = items;
        this.extras = extras;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The Integer argument is type-checked and ignored, and the stored mask gets bit 0 set, so
        // 0 becomes 1, before updateChangedFlags. The nine captured values must stay in the
        // callee's order; the two List fields, and likewise the two Function2 fields, could be
        // swapped without a compile error.
        BetSlipScreens.BetSlipWithTagFilters(this.modifier, this.item, this.backgroundColor, this.isSelected, this.header, this.items, this.extras, this.trailing, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
