/*
 * Supplies composable content for three unrelated targets chosen by the constructor: a filter
 * section header (kind 0), a snackbar action (kind 1) and tennis scoreboard progression items
 * (kind 2). All three share a boolean, a click handler and stored changed flags, which are passed
 * on with bit 0 set through updateChangedFlags. Depending on kind, the content and decoration
 * slots hold a string and a modifier, a UiText and SnackbarColors, or a list and a modifier.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.snackbar.SnackbarColors;
import com.selrinix.ui.snackbar.SnackbarComposables2;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarContent implements Function2 {
    public final int kind;
    /**
     * Holds a String, UiText or List depending on kind, and must match the cast in invoke.
     */
    public final Object content;
    public final boolean isActive;
    public final Function0 onClick;
    /**
     * Holds a Modifier for kinds 0 and 2 and SnackbarColors for kind 1.
     */
    public final Object decoration;
    public final int changed;

    public SnackbarContent(int changed, Modifier modifier, String str, Function0 onClick, boolean isActive) {
        this.kind = 0;
        this.content = str;
        this.isActive = isActive;
        this.onClick = onClick;
        this.decoration = modifier;
        this.changed = changed;
    }

    /**
     * Sets kind 2, which invoke reaches through the default branch.
     */
    public SnackbarContent(List list, boolean isActive, Modifier modifier, Function0 onClick, int changed) {
        this.kind = 2;
        this.content = list;
        this.isActive = isActive;
        this.decoration = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    public SnackbarContent(boolean isActive, UiText uiText, SnackbarColors snackbarColors, Function0 onClick, int changed) {
        this.kind = 1;
        this.isActive = isActive;
        this.content = uiText;
        this.decoration = snackbarColors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                String str = (String) this.content;
                Modifier modifier = (Modifier) this.decoration;
                // Unboxing only rejects null; the incoming flags are otherwise ignored in every
                // branch.
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                FilterSectionHeaderKt.FilterSectionHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, str, this.onClick, this.isActive);
                return Unit.INSTANCE;
            case 1:
                UiText uiText = (UiText) this.content;
                SnackbarColors snackbarColors = (SnackbarColors) this.decoration;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SnackbarComposables2.SnackbarAction(this.isActive, uiText, snackbarColors, this.onClick, composer2, flags);
                return Unit.INSTANCE;
            default:
                List list = (List) this.content;
                Modifier modifier2 = (Modifier) this.decoration;
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The list is passed on as it is; its element type is not checked here.
                TennisScoreboard.ProgressionItems(list, this.isActive, modifier2, this.onClick, composer3, flags2);
                return Unit.INSTANCE;
        }
    }
}
