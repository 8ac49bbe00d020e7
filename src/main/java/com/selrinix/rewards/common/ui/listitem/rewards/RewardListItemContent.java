/*
 * Holds the arguments of one RewardListItemKt.RewardListItem call and repeats that call each time
 * invoke is given a Composer. The six stored fields are passed through unchanged, and the
 * constructor's changed argument is not kept.
 */
package com.selrinix.rewards.common.ui.listitem.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.InlineRewardList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardListItemContent implements Function2 {
    public final String title;
    public final InlineRewardList reward;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final Integer iconRes;

    public RewardListItemContent(String title, InlineRewardList reward, Modifier modifier, boolean enabled, long color, Integer iconRes, int changed) {
        this.title = title;
        this.reward = reward;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flag word always comes from the constant 385 through updateChangedFlags, whatever
        // changedArg holds. changedArg is only unboxed, so a second argument that is not an
        // Integer throws ClassCastException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        RewardListItemKt.RewardListItem(this.title, this.reward, this.modifier, this.enabled, this.color, this.iconRes, composer, flags);
        return Unit.INSTANCE;
    }
}
