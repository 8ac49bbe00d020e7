package master.winners.ui.components;

import androidx.compose.foundation.layout.f2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.n;

import master.winners.ui.models.LeaderboardItemUiModel;

/**
 * Renders one leaderboard row for a lazy list item. The item is picked by index from the winners
 * list held at construction.
 */
public final class WinnerItemContent implements n {
    public final List winners;

    public WinnerItemContent(List winners) {
        this.winners = winners;
    }

    @Override
    public final Object invoke(Object itemScopeObj, Object indexObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.e itemScope = (androidx.compose.foundation.lazy.e) itemScopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        int dirty = changed;
        // Bits 1-2 of changed carry the itemScope stability. When the caller leaves them unset,
        // the composer compares the scope and marks it changed (4) or unchanged (2).
        if ((changed & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        // Bits 4-5 do the same job for index, using 32 for changed and 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when both arguments are known unchanged (masked 146) and the
        // force bit is clear. Otherwise the row is emitted again.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie within the winners list, or get throws IndexOutOfBoundsException.
            LeaderboardItemUiModel item = (LeaderboardItemUiModel) this.winners.get(index);
            composer.startReplaceGroup(-28050476);
            String name = item.name;
            String score = item.score;
            float itemH = KdsTheme.getSemanticsLocal(composer).getHorizontalPadding();
            LeaderboardItemKt.LeaderboardItem(
                    0,
                    composer,
                    f2.h(
                            Modifier.a_2.a,
                            itemH,
                            0.0F,
                            2),
                    name,
                    score);
            composer.endReplaceGroup();
        } else {
            // The skip path. The composer keeps the previously emitted row.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
