/*
 * Re-runs one of two text composables with the stored modifier and two strings, acting as a
 * Function2 of a composer and an unused Integer. The constructor's parameter order picks the
 * variant: the text-first constructor builds variant 0 for TextBanner.render, and the
 * modifier-first one builds variant 1 for SessionComposables.content.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.realitycheck.SessionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableAdapter implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String primaryText;
    public final String secondaryText;

    public TextComposableAdapter(Modifier modifier, String primaryText, String secondaryText, int changed) {
        variant = 1;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                // Only the force bit is passed, so the rerun always executes its body. primaryText
                // and secondaryText become the banner's text and imageUrl.
                TextBanner.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.primaryText, secondaryText);
                return Unit.INSTANCE;
            default:
                SessionComposables.content(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.primaryText, secondaryText);
                return Unit.INSTANCE;
        }
    }

    public TextComposableAdapter(String primaryText, String secondaryText, Modifier modifier, int changed) {
        variant = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
    }
}
