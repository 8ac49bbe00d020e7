/*
 * Draws the entries of a lazy list of mixed market items. For each position it takes the entry
 * from the stored list and draws it with the composable that matches its runtime type: a market
 * card, a market row or a plain market item, each given the item-scope modifier. An entry of any
 * other type produces an empty group and nothing on screen.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.market.model.MarketItem;

import gr.valdelor.sportsbook.viewModels.MarketCardItem;
import gr.valdelor.sportsbook.viewModels.MarketRowItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LazyItemsContent implements Function4 {
    /**
     * Indexed by the position the lazy list passes in. Every index given must be valid for this
     * list, or get throws.
     */
    public final List items;

    public LazyItemsContent(List items) {
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // The scope and index bits are filled in only when the caller left them unset: 4 or 32
        // when the value changed, 2 or 16 when it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set with the lowest bit clear. For example, flags of
        // 18 (both inputs unchanged, 128 unset) give 18 & 147 = 18, which is not 146, so the item
        // is still drawn.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            Object item = this.items.get(intValue);
            composer.startReplaceGroup(2145209869);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The types are tested in this order, so an entry matching more than one of them takes
            // the first branch. Each branch has its own group key, so when the type at one
            // position changes, the old content is replaced rather than reused.
            if (item instanceof MarketCardItem) {
                composer.startReplaceGroup(-207892966);
                MarketCards.MarketCard((MarketCardItem) item, LazyItemScope.c(itemScope, modifierCompanion, null, 7), composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof MarketRowItem) {
                composer.startReplaceGroup(-207888804);
                BetslipOddsChangeSettingUseCase.Content((MarketRowItem) item, LazyItemScope.c(itemScope, modifierCompanion, null, 7), composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof MarketItem) {
                composer.startReplaceGroup(-207885095);
                PreEventLastGamesStat.Content((MarketItem) item, LazyItemScope.c(itemScope, modifierCompanion, null, 7), composer, 0);
                composer.endReplaceGroup();
            } else {
                // An unknown type still opens and closes its own keyed group, so the enclosing
                // group stays balanced.
                composer.startReplaceGroup(2141412182);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
