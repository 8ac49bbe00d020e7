/*
 * Restart callback for StateLabel.render. It keeps the text, StatusLabel model, modifier, size,
 * enabled flag and both flag words, and replays them when the runtime invokes it with a Composer.
 */
package com.selrinix.rewards.common.ui.labels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLabelLambda implements Function2 {
    public final String text;
    public final StatusLabel model;
    public final Modifier modifier;
    public final StateLabelSize size;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public StateLabelLambda(String text, StatusLabel model, Modifier modifier, StateLabelSize size, boolean enabled, int changedFlags, int defaultFlags) {
        this.text = text;
        this.model = model;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // changedFlags gain their lowest bit before updateChangedFlags, and the runtime's Integer
        // argument is unboxed and dropped. defaultFlags are forwarded unchanged.
        StateLabel.render(this.text, this.model, this.modifier, this.size, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
