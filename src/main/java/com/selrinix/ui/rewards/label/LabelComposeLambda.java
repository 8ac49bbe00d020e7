/*
 * Replays a RewardRoundedLabel call when Compose restarts it. The constructor captures every
 * argument of the original call plus its two flag words. invoke, given the Composer, calls
 * RewardRoundedLabel again with those captured values and recomputed changed flags.
 */
package com.selrinix.ui.rewards.label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposeLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final LabelColors colors;
    public final LabelStyle style;
    public final Integer iconRes;
    /**
     * changedFlags is recomputed on each invoke, while defaultFlags is forwarded as is.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LabelComposeLambda(String text, Modifier modifier, LabelColors colors, LabelStyle style, Integer iconRes, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.style = style;
        this.iconRes = iconRes;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The incoming changed value is only dereferenced below, so a null throws
        // NullPointerException; the flags come from the captured field instead.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // Setting bit 1 marks the changed flags as forced for the restarted call; updateChangedFlags maps them
        // to the form RewardRoundedLabel expects.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RewardRoundedLabelKt.RewardRoundedLabel(text, modifier, colors, style, iconRes, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
