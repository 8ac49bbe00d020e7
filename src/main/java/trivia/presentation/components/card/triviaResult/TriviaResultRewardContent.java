/*
 * Keeps a size, a reward type, a modifier and flags. On invoke it composes TriviaResultReward with
 * them and ignores the changed value the caller supplies.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriviaResultRewardContent implements Function2 {

    public final float size;
    public final RewardType rewardType;
    public final Modifier modifier;
    public final int flags;

    /**
     * The constructor takes size, flags, modifier, rewardType in that order, which differs from
     * the field order, so callers must follow this signature.
     */
    public TriviaResultRewardContent(float size, int flags, Modifier modifier, RewardType rewardType) {
        this.size = size;
        this.rewardType = rewardType;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The callee expects size, flags and composer before modifier and reward type, so the
        // arguments follow that order.
        TriviaResultRowsKt.TriviaResultReward(this.size, i, composer, this.modifier, this.rewardType);
        return Unit.INSTANCE;
    }
}
