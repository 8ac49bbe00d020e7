/*
 * Restart callback that calls TriviaRewardCards.RankingsCard again with the row data, index,
 * reward type, modifier, color, corner radius and selected flag. The changed argument given to the
 * constructor is not kept.
 */
package trivia.presentation.components.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.LeaderboardRowItems;

public final class RankingsCardLambda implements Function2 {
    public final LeaderboardRowItems data;
    public final int index;
    public final RewardType rewardType;
    public final Modifier modifier;
    public final long color;
    public final float cornerRadius;
    public final boolean selected;

    public RankingsCardLambda(LeaderboardRowItems data, int index, RewardType rewardType, Modifier modifier, long color, float cornerRadius, boolean selected, int changed) {
        this.data = data;
        this.index = index;
        this.rewardType = rewardType;
        this.modifier = modifier;
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The change state for each call is the fixed value 3073 passed through
        // updateChangedFlags, not a captured value.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(3073);
        TriviaRewardCards.RankingsCard(data, index, rewardType, modifier, color, cornerRadius, selected, composer, dirty);
        return Unit.INSTANCE;
    }
}
