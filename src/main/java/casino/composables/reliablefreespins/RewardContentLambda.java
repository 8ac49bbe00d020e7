/*
 * Replays a single RewardCard call with the reward, two composable slots, a modifier and a tag
 * captured at construction. Compose passes the composer as the first argument. The second argument
 * is never read, and a constant is used as flags instead.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.Reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardContentLambda implements Function2 {
    public final ComposableLambdaImpl $bodyContent;
    public final Reward $reward;
    /**
     * Despite its name, this field holds the Modifier that RewardCard receives as its fourth
     * argument.
     */
    public final Modifier $subtitle;
    public final String $tag;
    public final ComposableLambdaImpl $titleContent;

    /**
     * The trailing int is accepted but not stored, so flags from the caller never reach
     * RewardCard.
     */
    public RewardContentLambda(Reward reward, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, Modifier modifier, String str, int i) {
        this.$reward = reward;
        this.$titleContent = composableLambdaImpl;
        this.$bodyContent = composableLambdaImpl2;
        this.$subtitle = modifier;
        this.$tag = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer2, Object changed) {
        Composer $composer = (Composer) composer2;
        int i = RecomposeScopeImplKt.updateChangedFlags(25009);
        RewardCards.RewardCard(this.$reward, this.$titleContent, this.$bodyContent, this.$subtitle, this.$tag, $composer, i);
        return Unit.INSTANCE;
    }
}
