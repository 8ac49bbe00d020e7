/*
 * Restart callback for LabelIcon.Render. It keeps the resource id, modifier, size, padding and
 * both flag words, and replays them when the runtime invokes it.
 */
package com.selrinix.rewards.common.ui.labels;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelIconLambda implements Function2 {
    public final int iconResId;
    public final Modifier modifier;
    public final float size;
    public final PaddingValues padding;
    public final int changedFlags;
    public final int defaultFlags;

    public LabelIconLambda(int iconResId, Modifier modifier, float size, PaddingValues padding, int changedFlags, int defaultFlags) {
        this.iconResId = iconResId;
        this.modifier = modifier;
        this.size = size;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // changedFlags get their lowest bit, which Render passes to shouldExecute, and the
        // runtime's Integer is ignored. defaultFlags are passed as stored, so a defaulted padding
        // is rebuilt even though the computed one is stored.
        LabelIcon.Render(this.iconResId, this.modifier, this.size, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
