/*
 * Renders one lazy-list entry: given the item scope and index, it looks up the winner at that
 * index and shows its name and score through LeaderboardItem, inset by the theme's horizontal
 * padding. The list is held by reference and read on each invocation.
 */
package master.winners.ui.components;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import master.winners.ui.models.LeaderboardItemUiModel;

public final class WinnerItemContent implements Function4 {
    public final List winners;

    public WinnerItemContent(List winners) {
        this.winners = winners;
    }

    @Override
    public final Object invoke(Object itemScopeObj, Object indexObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        int dirty = changed;
        // Mask 6 holds the item scope's bits and mask 48 the index's. When the caller leaves them
        // at 0, the composer compares each value itself, adding 4 or 32 if it changed and 2 or 16
        // if not.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // For example, changed = 128 with the same scope and index gives dirty = 146, so the body
        // may be skipped. A new index gives 162, and 162 & 147 = 130, so the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie within winners, since List.get throws otherwise, and each element
            // must be a LeaderboardItemUiModel for the cast to succeed.
            LeaderboardItemUiModel item = (LeaderboardItemUiModel) this.winners.get(index);
            composer.startReplaceGroup(-28050476);
            String name = item.getName();
            String score = item.getScore();
            float itemH = KdsTheme.getSemanticsLocal(composer).getHorizontalPadding();
            LeaderboardItemKtKt.LeaderboardItem(
                    name,
                    score,
                    JavaComposeBridge.padding(
                            Modifier.Companion,
                            itemH,
                            0.0F),
                    composer,
                    0,
                    0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
