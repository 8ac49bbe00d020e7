/*
 * Calls HorizontalRewardItemKt.HorizontalRewardItem again with the modifier, reward, resolver,
 * five text styles, size, selection, enabled state and icon resource captured at construction. It
 * also replays the two change masks and the default mask from the earlier call. Only the first
 * mask is given the force bit before both pass through updateChangedFlags. The default mask is
 * passed unchanged, so any parameter that used its default before uses it again.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A function taking a Composer and a changed mask that re-invokes HorizontalRewardItem. The mask
 * passed to invoke is ignored in favour of the stored ones.
 */
public final class HorizontalRewardItemWrapperLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ RewardModel reward;
    public final /* synthetic */ RewardsHelper imageResolver;
    public final /* synthetic */ TextStyle titleStyle;
    public final /* synthetic */ TextStyle subtitleStyle;
    public final /* synthetic */ TextStyle valueStyle;
    public final /* synthetic */ TextStyle captionStyle;
    public final /* synthetic */ TextStyle badgeStyle;
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Integer iconRes;
    /**
     * Together with changedFlags2, this holds the change bits from the earlier call, split across
     * two ints because the parameters need more bits than one mask carries.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    /**
     * This records which parameters used their default values, and it is forwarded without change.
     */
    public final /* synthetic */ int defaultFlags;

    /**
     * Stores every argument without checks. A null reward or resolver is only seen later, inside
     * HorizontalRewardItem.
     */
    public HorizontalRewardItemWrapperLambda(Modifier modifier, RewardModel reward, RewardsHelper imageResolver, TextStyle titleStyle, TextStyle subtitleStyle, TextStyle valueStyle, TextStyle captionStyle, TextStyle badgeStyle, float width, float height, boolean selected, boolean enabled, Integer iconRes, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.reward = reward;
        this.imageResolver = imageResolver;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.valueStyle = valueStyle;
        this.captionStyle = captionStyle;
        this.badgeStyle = badgeStyle;
        this.width = width;
        this.height = height;
        this.selected = selected;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        Modifier modifier = this.modifier;
        RewardModel reward = this.reward;
        RewardsHelper imageResolver = this.imageResolver;
        TextStyle titleStyle = this.titleStyle;
        TextStyle subtitleStyle = this.subtitleStyle;
        TextStyle valueStyle = this.valueStyle;
        TextStyle captionStyle = this.captionStyle;
        TextStyle badgeStyle = this.badgeStyle;
        float width = this.width;
        float height = this.height;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        Integer iconRes = this.iconRes;
        // Only the first mask gets the force bit, which lives in bit 0 of that mask alone; updateChangedFlags
        // reinterprets the stored bits for the re-invocation.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Without an OR'd force bit, this second mask only has its stored bits adjusted for the
        // new call.
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The arguments follow the constructor's order, ending with the composer, the two updated
        // masks and the untouched default mask.
        HorizontalRewardItemKt.HorizontalRewardItem(modifier, reward, imageResolver, titleStyle, subtitleStyle, valueStyle, captionStyle, badgeStyle, width, height, selected, enabled, iconRes, composer, updatedChanged, updatedChanged2, this.defaultFlags);
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
