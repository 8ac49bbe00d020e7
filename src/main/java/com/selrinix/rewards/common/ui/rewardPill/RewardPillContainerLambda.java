/*
 * Replays a RewardPill call with its captured model, style, colors, modifier, content and flag
 * masks when Compose invokes this lambda with a composer.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPillContainerLambda implements Function2 {
    public final RewardPillUiModel model;
    public final PillStyle style;
    public final PillColors colors;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * changed and defaults are the flag masks of the original call, kept so the replayed call
     * receives matching values.
     */
    public final int changed;
    public final int defaults;

    public RewardPillContainerLambda(final RewardPillUiModel model, final PillStyle style, final PillColors colors,
            final Modifier modifier, final Function2 content, final int changed, final int defaults) {
        this.model = model;
        this.style = style;
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Sets the lowest bit of the captured flags before the update, so a captured 6 is passed
        // on as 7; the caller's changedValue is only cast-checked and otherwise unused.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RewardPillKt.RewardPill(model, style, this.colors, modifier, content, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
