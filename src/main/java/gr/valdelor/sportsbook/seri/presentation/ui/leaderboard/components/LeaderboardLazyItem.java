/*
 * Renders one row of a lazy leaderboard list from its index. It takes the entry at that index and
 * draws a streak card for scored entries or a skeleton list for loading entries. It also asks for
 * more data when the index nears the end of the full list. Each branch sits in its own replace
 * group with a distinct key, so the composer can tell branches apart when an item changes kind.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData;
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardDiffItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeaderboardLazyItem implements kotlin.jvm.functions.Function4 {
    public final List<com.selrinix.utils.recyclerview.RecyclerItemDiff> $allItems;
    public final Function1<Integer, Unit> $onNearEnd;
    public final int $prefetchOffset;
    public final boolean $showOtherBoards;
    public final String $userId;
    public final List<com.selrinix.utils.recyclerview.RecyclerItemDiff> $items;

    /**
     * The first list is indexed for display; the second only supplies the size used for the
     * prefetch threshold.
     */
    public LeaderboardLazyItem(List list, List list2, int i, Function1 function1, boolean z, String str) {
        this.$items = list;
        this.$allItems = list2;
        this.$prefetchOffset = i;
        this.$onNearEnd = function1;
        this.$showOtherBoards = z;
        this.$userId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope eVar = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        int n;
        // A zero slot means the caller did not know whether the item scope changed, so it is
        // compared here: 4 marks changed, 2 unchanged. The index slot below works the same way
        // with 32 and 16.
        if ((i2 & 6) == 0) {
            n = (composer.changed(eVar) ? 4 : 2) | i2;
        } else {
            n = i2;
        }
        if ((i2 & 48) == 0) {
            n |= composer.changed(i) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146: scope unchanged (2), index unchanged (16),
        // bit 128 set and force bit 1 clear.
        if (!composer.shouldExecute((n & 147) != 146, n & 1)) {
            composer.skipToGroupEnd();
        } else {
            com.selrinix.utils.recyclerview.RecyclerItemDiff item = this.$items.get(i);
            final int i5 = 0;
            final int i6 = 0;
            composer.startReplaceGroup(-148874845);
            if (item instanceof LeaderboardData) {
                composer.startReplaceGroup(-148830857);
                // Ask for the next page once the visible index gets close to the end of the loaded list
                if (i >= this.$allItems.size() - this.$prefetchOffset) {
                    // With 20 items in the full list and an offset of 5, indices 15 to 19 call
                    // back, once each time such an item composes.
                    this.$onNearEnd.invoke(i);
                }
                // Card size changes animate over 300 ms with no delay, using linear-out-slow-in
                // easing.
                final TweenSpec animationSpec = androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getLinearOutSlowInEasing());
                final Modifier modifier = androidx.compose.animation.AnimationModifierKt.animateContentSize(Modifier.Companion, animationSpec, null);
                final LeaderboardData data = (LeaderboardData) item;
                final int position = data.getPosition();
                final String str = data.getUser();
                final boolean hasRewards = data.getHasRewards();
                // Positions 1, 2 and 3 map to the first, second and third place drawables; any
                // other position gets 0.
                final int badgeRes = position != 1 ? position != 2 ? position != 3 ? i5 : R.drawable.ic_leaderboard_third : R.drawable.ic_leaderboard_second : R.drawable.ic_leaderboard_first;
                final String str2 = String.valueOf(data.getCurrentStreak());
                final String str3 = String.valueOf(data.getMaxStreak());
                final String str4 = String.valueOf(data.getLosses());
                final String str5 = String.valueOf(data.getTotalWins());
                StreakCardKt.StreakCard(modifier, str, position, hasRewards, badgeRes, str2, str3, str4, str5, this.$showOtherBoards, this.$userId, composer, i6);
                composer.endReplaceGroup();
            } else if (item instanceof LeaderboardDiffItem) {
                composer.startReplaceGroup(-147717275);
                LeaderboardSkeletons.SkeletonList(i6, composer, null, this.$showOtherBoards);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-158153363);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
