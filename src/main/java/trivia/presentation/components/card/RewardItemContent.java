/*
 * Item body for a lazy list. From the item scope, index, composer and change bits, it works out
 * whether anything changed. If so, it reads the LeaderboardRow at that index from the captured
 * list and renders TriviaRewardCards.RewardRow with that row's player name and winnings and the
 * captured reward type.
 */
package trivia.presentation.components.card;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.selrinix.ui.rewards.models.RewardType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import trivia.presentation.models.LeaderboardRow;

public final class RewardItemContent implements Function4 {
    public final List items;
    public final RewardType rewardType;

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // If the caller gave no change information for the scope, the composer is asked: 4 is
        // recorded if the scope changed and 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets its own group in the same way: 32 if it changed and 16 if it is the same,
        // unless the caller already filled that group.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: dirty 2|16|128 = 146 masks to 146, so the item is skipped. If the index
        // changed, dirty is 2|32|128 = 162, which masks to 130, so the row is rendered.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index has to be within the captured list's size, because items.get throws
            // otherwise.
            LeaderboardRow row = (LeaderboardRow) items.get(index);
            composer.startReplaceGroup(1069055750);
            TriviaRewardCards.RewardRow(row.getPlayerName(), row.getWinnings(), rewardType, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public RewardItemContent(List items, RewardType rewardType) {
        this.items = items;
        this.rewardType = rewardType;
    }
}
