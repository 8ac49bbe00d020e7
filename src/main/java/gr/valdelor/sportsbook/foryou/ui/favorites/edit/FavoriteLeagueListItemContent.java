/*
 * Supplies the body of each lazy-list row: Compose calls invoke with a row index, which picks a
 * league from the list held since construction and draws it with FavoritesSection, unless Compose
 * can skip the row.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.edit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel;
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesSectionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class FavoriteLeagueListItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;

    public FavoriteLeagueListItemContent(List list) {
        this.items = list;
    }

    @Override
    public final Unit invoke(LazyItemScope item, Integer indexValue, Composer composer, Integer changedValue) {
        int index = indexValue.intValue();
        int changed = changedValue.intValue();
        int dirty;
        // When neither of bits 6 is set, the caller does not know whether item changed, so the
        // composer is asked: 4 marks it changed and 2 unchanged. Index gets the same treatment
        // with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: changed is 0 and both arguments are unchanged, so dirty is 18; 18 & 147 is 18,
        // and 18 xor 146 is 128, so the row still runs.
        if (composer.shouldExecute(((dirty & 147) ^ 146) != 0, dirty & 1)) {
            // index must lie within items or List.get throws, and each element must be a
            // ForYouFavoriteLeagueUiModel or the cast fails.
            ForYouFavoriteLeagueUiModel league = (ForYouFavoriteLeagueUiModel) this.items.get(index);
            composer.startReplaceGroup(-1573360754);
            FavoritesSectionKt.FavoritesSection(league, true, null, composer, 48, 4);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
