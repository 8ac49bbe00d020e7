/*
 * Recomposition callback for RewardsPanel. It captures every panel argument when constructed, and
 * each time Compose invokes it with a composer it calls RewardsPanel again with those same values.
 * The panel therefore always receives the modifier, border, shape, rewards, texts, timeout and
 * retry handler that existed when this object was created, paired with the composer of the current
 * call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardsSectionContent implements Function2 {
    public final String $buttonText;
    /**
     * Border width and shape are forwarded unchanged; this class does no drawing of its own.
     */
    public final float $borderWidth;
    public final RewardsHelper $analytics;
    public final String $footerText;
    public final boolean $isSelected;
    public final Function0 $onRetry;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final String $subtitle;
    /**
     * Passed as a long straight to RewardsPanel, next to the onRetry handler.
     */
    public final long $timeoutMillis;
    public final String $title;
    public final List<RewardModel> $rewards;
    public final Modifier $modifier;

    /**
     * Arguments are stored in the same order RewardsPanel takes them, and invoke replays them in
     * that order.
     */
    public RewardsSectionContent(Modifier modifier, float borderWidth, androidx.compose.foundation.shape.RoundedCornerShape shape, RewardsHelper rewardsHelper, List<RewardModel> rewards, boolean isSelected, String title, String subtitle, String buttonText, String footerText, long timeoutMillis, Function0 onRetry, int changed) {
        this.$modifier = modifier;
        this.$borderWidth = borderWidth;
        this.$shape = shape;
        this.$analytics = rewardsHelper;
        this.$rewards = rewards;
        this.$isSelected = isSelected;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$buttonText = buttonText;
        this.$footerText = footerText;
        this.$timeoutMillis = timeoutMillis;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer comes from the call; every panel input comes from the captured fields.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(7) always passes the fixed flags 7 here, not flags taken from the caller.
        RewardsPanelKt.RewardsPanel(this.$modifier, this.$borderWidth, this.$shape, this.$analytics, this.$rewards, this.$isSelected, this.$title, this.$subtitle, this.$buttonText, this.$footerText, this.$timeoutMillis, this.$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
