/*
 * Supplies the per-index content of a lazy list: given the item scope, an index, the composer and
 * change flags, it renders the BonusCasinoCategory stored at that index through
 * CasinoCategoryItem.renderCasinoCategory, or skips the row when nothing relevant changed.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;

import casino.composables.common.evdeNex.uiModel.BonusCasinoCategory;

import java.util.ArrayList;

import kotlin.Unit;

public final class LazyStackingItem implements kotlin.jvm.functions.Function4 {
    public final ArrayList items;

    public LazyStackingItem(ArrayList list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope eVar = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Flags that arrive without a state for the scope (bits 1-2) or the index (bits 4-5) get
        // one from the composer: 4 or 32 when changed, 2 or 16 when unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(eVar) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, meaning bits 2, 16 and 128 are
        // set and bit 0 is clear; a changed index sets 32 instead of 16, giving 130, so the row is
        // redrawn.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index comes from the lazy list and must be within items, and the element must be
            // a BonusCasinoCategory, or this line throws.
            BonusCasinoCategory category = (BonusCasinoCategory) this.items.get(intValue);
            composer.startReplaceGroup(-796451649);
            CasinoCategoryItem.renderCasinoCategory(category, null, composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
