/*
 * Item content function for a lazy list of teams. Given the item scope, an index, a Composer and
 * flags, it works out which arguments changed, then draws the team at that index as a TeamItem
 * inside a replace group, or skips.
 */
package gr.valdelor.sportsbook.ui.composables.hottab;

import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class HotTabLazyItemLambda implements Function4 {
    public final List teams;

    public HotTabLazyItemLambda(List list) {
        this.teams = list;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int dirty = ((Number) obj4).intValue();
        // The scope is compared only when the caller left its slot (bits 1–2) unset; 4 marks it
        // changed and 2 unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        // The index uses the next slot (bits 4–5) in the same way: 32 for changed, 16 for
        // unchanged.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 146 means both arguments are known unchanged; then the item skips and composer.skipToGroupEnd() keeps
        // the prior content.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie within the teams list; List.get throws IndexOutOfBoundsException
            // otherwise.
            TeamUiModel team = (TeamUiModel) this.teams.get(index);
            // The replace group with a fixed key wraps this item's content so Compose can match it
            // across recompositions.
            composer.startReplaceGroup(1467305341);
            TeamsComponentItemKt.TeamItem(team, androidx.compose.ui.Modifier.Companion, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
