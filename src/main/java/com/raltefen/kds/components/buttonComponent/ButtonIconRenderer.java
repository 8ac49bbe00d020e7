/*
 * Re-runs one of two composables with arguments captured at construction, so Compose can call it
 * again later as a two-argument function taking the composer and change flags. Which constructor
 * ran fixes kind, and kind picks the target: 0 draws a button icon through
 * KdsButtonSurfaceKt.renderIcon, 1 draws a player stat icon with text through
 * PlayerStatsComposables.StatIconText. The two modes share the fields, so a field's type depends
 * on kind.
 */
package com.raltefen.kds.components.buttonComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsIconSize;

import gr.valdelor.sportsbook.ui.composables.player.PlayerStatsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonIconRenderer implements Function2 {
    // 0 renders a button icon, anything else a player stat icon with text
    public final int kind;
    /**
     * This holds a KdsIconSize when kind is 0 and the text String otherwise; contentOrModifier
     * holds icon content or a Modifier in the same way.
     */
    public final Object sizeOrText;
    public final long color;
    public final Object contentOrModifier;
    public final int changedOrValue;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored change flags get their lowest bit set before updateChangedFlags, and
                // the incoming changedArg is only cast and then dropped.
                KdsButtonSurfaceKt.renderIcon((KdsIconSize) this.sizeOrText, this.color, (Function2) this.contentOrModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedOrValue | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In this mode changedOrValue is the value argument rather than flags, so the
                // flags are built from 1 alone.
                PlayerStatsComposables.StatIconText(this.changedOrValue, RecomposeScopeImplKt.updateChangedFlags(1), this.color, composer2, (Modifier) this.contentOrModifier, (String) this.sizeOrText);
                return Unit.INSTANCE;
        }
    }

    public ButtonIconRenderer(KdsIconSize iconSize, long color, Function2 content, int changed) {
        this.kind = 0;
        this.sizeOrText = iconSize;
        this.color = color;
        this.contentOrModifier = content;
        this.changedOrValue = changed;
    }

    public ButtonIconRenderer(int value, int changed, long color, Modifier modifier, String text) {
        this.kind = 1;
        this.changedOrValue = value;
        this.color = color;
        this.sizeOrText = text;
        this.contentOrModifier = modifier;
    }
}
