/*
 * Composable lambda that keeps the twelve arguments of a RewardPrizeCard call and repeats that
 * call with the given Composer whenever it is invoked.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardCardLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final String title;
    public final long rewardValue;
    public final RewardModel reward;
    public final RewardsHelper campaignState;
    public final boolean highlighted;
    public final boolean locked;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onDetails;

    /**
     * The constructor's parameter order matches RewardPrizeCard's, which invoke relies on when
     * passing the fields by position.
     */
    public RewardCardLambda(Modifier modifier, float elevation, androidx.compose.foundation.shape.RoundedCornerShape shape, String title, long rewardValue, RewardModel reward, RewardsHelper campaignState,
            boolean highlighted, boolean locked, boolean expanded, Function0 onClick, Function0 onDetails, int changed) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.title = title;
        this.rewardValue = rewardValue;
        this.reward = reward;
        this.campaignState = campaignState;
        this.highlighted = highlighted;
        this.locked = locked;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onDetails = onDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The obj2 cast above only checks the type. The flags passed on are updateChangedFlags(1),
        // the same value on every invocation.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        RewardPrizeCardKt.RewardPrizeCard(this.modifier, this.elevation, this.shape, this.title, this.rewardValue, this.reward, this.campaignState, this.highlighted, this.locked, this.expanded, this.onClick, this.onDetails, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
