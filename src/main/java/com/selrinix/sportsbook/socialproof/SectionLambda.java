/*
 * Stores the leading and trailing content slots, modifier, title, title style and flags of one
 * PrimePicksSection call. Invoke re-issues that exact call, so the section recomposes with the
 * arguments it last had.
 */
package com.selrinix.sportsbook.socialproof;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionLambda implements Function2 {
    /**
     * Both slot lambdas take three arguments; they are forwarded to PrimePicksSection as they are
     * and are never called here.
     */
    public final Function3 leadingContent;
    public final Modifier modifier;
    public final UiText title;
    public final TextStyle titleStyle;
    public final Function3 trailingContent;
    public final int changed;
    public final int defaults;

    public SectionLambda(Function3 leadingContent, Modifier modifier, UiText title, TextStyle titleStyle, Function3 trailingContent, int changed, int defaults) {
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // ORing 1 into changed before updateChangedFlags makes the section run again instead of
        // being skipped; defaults goes through unchanged, so defaulted parameters are resolved
        // exactly as before.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PrimePicksComposables.PrimePicksSection(this.leadingContent, this.modifier, this.title, this.titleStyle, this.trailingContent, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
