/*
 * Calls HeroPrizesItemKt.HeroPrizesItem again with the title, three rewards, subtitle, resolver,
 * selection, click handler, modifier, elevation and shape captured at construction. Because
 * HeroPrizesItem receives the composer passed to invoke and a forced change mask, it runs its body
 * rather than skipping.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A function taking a Composer and a changed mask. The changed mask it is given is read but
 * ignored.
 */
public final class HorizontalRewardItemLambda implements Function2 {
    public final /* synthetic */ String title;
    public final /* synthetic */ RewardModel reward;
    public final /* synthetic */ RewardModel secondReward;
    public final /* synthetic */ RewardModel thirdReward;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ RewardsHelper imageResolver;
    public final /* synthetic */ boolean selected;
    /**
     * The click handler is passed straight through to HeroPrizesItem and is never called here.
     */
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ androidx.compose.foundation.shape.RoundedCornerShape shape;

    /**
     * changedFlags is accepted but not stored; the re-invocation always passes RecomposeScopeImplKt.updateChangedFlags(1) instead of
     * the caller's flags.
     */
    public HorizontalRewardItemLambda(String title, RewardModel reward, RewardModel secondReward, RewardModel thirdReward, String subtitle, RewardsHelper imageResolver, boolean selected, Function0 onClick, Modifier modifier, float elevation, androidx.compose.foundation.shape.RoundedCornerShape shape, int changedFlags) {
        this.title = title;
        this.reward = reward;
        this.secondReward = secondReward;
        this.thirdReward = thirdReward;
        this.subtitle = subtitle;
        this.imageResolver = imageResolver;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Each field is copied to a local before the call. The call reads them in the same order
        // as the constructor parameters, ending with elevation and shape.
        String title = this.title;
        RewardModel reward = this.reward;
        RewardModel secondReward = this.secondReward;
        RewardModel thirdReward = this.thirdReward;
        String subtitle = this.subtitle;
        RewardsHelper imageResolver = this.imageResolver;
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        // RecomposeScopeImplKt.updateChangedFlags(1) marks the call as forced so HeroPrizesItem recomposes rather than skipping on
        // unchanged parameters.
        HeroPrizesItemKt.HeroPrizesItem(title, reward, secondReward, thirdReward, subtitle, imageResolver, selected, onClick, modifier, this.elevation, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
