/*
 * Replays a RewardPillText call with its ten captured values when Compose invokes this lambda with
 * a composer.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPillTextLambda implements Function2 {
    /**
     * The fields are passed to RewardPillText in declaration order, so their order mirrors the
     * target's parameter list.
     */
    public final int amount;
    public final String label;
    public final String subLabel;
    public final PillColors colors;
    public final int iconRes;
    public final Modifier modifier;
    public final boolean enabled;
    public final String contentDescription;
    /**
     * changed and defaults are the flag masks from the original call; defaults is forwarded
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public RewardPillTextLambda(final int amount, final String label, final String subLabel, final PillColors colors,
            final int iconRes, final Modifier modifier, final boolean enabled, final String contentDescription,
            final int changed, final int defaults) {
        this.amount = amount;
        this.label = label;
        this.subLabel = subLabel;
        this.colors = colors;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The lowest bit is forced on before updateChangedFlags, so a captured 0 becomes 1. The
        // caller's composer is used, while its changed value is only cast-checked.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RewardPillTextKt.RewardPillText(amount, label, subLabel, colors, iconRes, modifier, enabled,
                contentDescription, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
