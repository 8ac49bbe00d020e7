/*
 * Draws one row of a lazy list for the recently played games. Given the item scope, the index, the
 * Composer and an incoming changed mask, it works out which inputs changed, then either draws the
 * item at that index or skips its group. The item list, config and callbacks are shared by every
 * row built from one instance.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig;
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RecentlyPlayedItemContent implements Function4 {
    public final List $items;
    public final VirtualRecentlyPlayedConfig $parentConfig;
    public final Function1 $onItemClick;
    public final Function1 $onSeeAll;

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
        int index = ((Number) arg2).intValue();
        Composer it = (Composer) arg3;
        int changedIn = ((Number) arg4).intValue();
        int changed;
        // When bits 1 to 3 are unset, the caller gave no information about the item scope, so the
        // Composer is asked: 4 means changed and 2 means the same.
        if ((changedIn & 6) == 0) {
            changed = (it.changed(itemScope) ? 4 : 2) | changedIn;
        } else {
            changed = changedIn;
        }
        // The same applies to the index slot in bits 4 to 6, where 32 means changed and 16 means
        // the same.
        if ((changedIn & 0x30) == 0) {
            changed |= it.changed(index) ? 32 : 16;
        }
        // For example, with changedIn 0 and nothing changed, changed is 18 and 18 & 0x93 is 18,
        // not 146, so the row is drawn; it is skipped only if changedIn also carried bit 0x80 and
        // the lowest force bit is clear.
        if (it.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // The index must be within the list's range, or get throws.
            VirtualRecentlyPlayedModel item = (VirtualRecentlyPlayedModel) this.$items.get(index);
            it.startReplaceGroup(-400037353);
            // The shift moves the index slot into bits 1 to 3, the first parameter slot of the
            // callee; for example, changed 34 gives (34 & 0x7e) >> 3 & 0xe = 4.
            RecentlyPlayedScreens.RecentlyPlayedGameItem(index, item, this.$parentConfig, this.$onItemClick, this.$onSeeAll, it, (changed & 0x7e) >> 3 & 0xe);
            it.endReplaceGroup();
        } else {
            // Reusing the previous output keeps the group structure consistent with the call made
            // in the other branch.
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public RecentlyPlayedItemContent(List items, VirtualRecentlyPlayedConfig parentConfig, Function1 onItemClick, Function1 onSeeAll) {
        this.$items = items;
        this.$parentConfig = parentConfig;
        this.$onItemClick = onItemClick;
        this.$onSeeAll = onSeeAll;
    }
}
