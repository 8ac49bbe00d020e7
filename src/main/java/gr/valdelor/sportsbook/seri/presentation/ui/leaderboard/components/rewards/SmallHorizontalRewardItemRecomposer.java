/*
 * Re-runs SmallHorizontalRewardItem when its recompose scope is invalidated. It keeps every
 * argument of the earlier call, including the changed and default bit masks, and invoke calls
 * SmallHorizontalRewardItemKt.SmallHorizontalRewardItem again with them and the Composer supplied
 * at restart.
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

public final class SmallHorizontalRewardItemRecomposer implements Function2 {
    public final TextStyle $accentStyle;
    public final TextStyle $captionStyle;
    /**
     * Changed flags from the earlier call; bit 0 is added to them before they are reused.
     */
    public final int $changed;
    /**
     * Passed back unchanged so the same parameters use their defaults as in the first call.
     */
    public final int $defaultBits;
    public final float $itemWidth;
    public final RewardsHelper $iconMapper;
    public final Modifier $modifier;
    public final RewardModel $reward;
    public final TextStyle $subtitleStyle;
    public final TextStyle $titleStyle;
    public final TextStyle $valueStyle;

    /**
     * Captures all arguments so a later restart can repeat the call exactly.
     */
    public SmallHorizontalRewardItemRecomposer(Modifier modifier, RewardModel reward, RewardsHelper iconMapper, float itemWidth, TextStyle titleStyle, TextStyle subtitleStyle, TextStyle valueStyle, TextStyle captionStyle, TextStyle accentStyle, int changed, int defaultBits) {
        this.$modifier = modifier;
        this.$reward = reward;
        this.$iconMapper = iconMapper;
        this.$itemWidth = itemWidth;
        this.$titleStyle = titleStyle;
        this.$subtitleStyle = subtitleStyle;
        this.$valueStyle = valueStyle;
        this.$captionStyle = captionStyle;
        this.$accentStyle = accentStyle;
        this.$changed = changed;
        this.$defaultBits = defaultBits;
    }

    /**
     * The Integer argument is only checked for null through getClass and is otherwise ignored; a
     * null throws a NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on so the restarted call runs its body instead of skipping. The other
        // changed bits are passed through updateChangedFlags as the call expects.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The same modifier, reward, mapper, width and styles are passed in their original order,
        // with the updated flags and the unchanged default bits.
        SmallHorizontalRewardItemKt.SmallHorizontalRewardItem(this.$modifier, this.$reward, this.$iconMapper, this.$itemWidth, this.$titleStyle, this.$subtitleStyle, this.$valueStyle, this.$captionStyle, this.$accentStyle, composer, updatedFlags, this.$defaultBits);
        return Unit.INSTANCE;
    }
}
