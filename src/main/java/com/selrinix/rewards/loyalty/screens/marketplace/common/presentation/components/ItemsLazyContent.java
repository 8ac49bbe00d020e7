/*
 * Renders one item of a lazy container for a given index by looking the item up in a shared list
 * and drawing the matching card. The variant chosen at construction decides the whole path: 0
 * treats the receiver as a grid item scope and the entries as marketplace card models, and any
 * other value treats them as a list item scope and more-games models. Both branches build the same
 * change mask from the scope and the index, then either emit the card inside a replace group or
 * skip to the group end.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel;
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi;
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesComposables;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Item content: variant 0 renders marketplace cards in a lazy grid, any other variant renders more-games cards in a lazy list. */
public final class ItemsLazyContent implements Function4 {
    public final Function1 $onItemClick;
    /**
     * Held by reference and indexed directly, so an index outside its size throws, and an entry of
     * the wrong type for the variant fails its cast.
     */
    public final ArrayList $items;
    public final int variant;

    public ItemsLazyContent(ArrayList items, Function1 onItemClick, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope gridItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                int flags;
                // Bits 6 hold the scope's change state; when the caller left them at zero, the
                // composer compares the scope itself and adds 4 if it changed or 2 if it is the
                // same.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(gridItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // Bits 48 do the same for the index: 32 when it differs from the last composition,
                // 16 when it matches.
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128; for example 2 | 16 | 128 with bit 1 clear
                // gives 146, so nothing changed and the body may be skipped.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    MarketplaceItemCardUiModel marketplaceItemCardUiModel = (MarketplaceItemCardUiModel) this.$items.get(index);
                    composer.startReplaceGroup(828188550);
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MarketCards2.ClickableCard(marketplaceItemCardUiModel, this.$onItemClick, modifier, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    MoreGameUi moreGameUi = (MoreGameUi) this.$items.get(index);
                    composer.startReplaceGroup(-2106137181);
                    MoreGamesComposables.MoreGameCard(moreGameUi, this.$onItemClick, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
