/*
 * Takes a Composer and an int, then calls TitleKt.loyaltyHeader again with the changed flags,
 * defaults and arguments stored at construction. loyaltyHeader registers it as the callback of its
 * restart scope.
 */
package com.selrinix.rewards.loyalty.common.presentation.title;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleWrapper implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String primaryText;
    /**
     * Holds the value loyaltyHeader had resolved on its last run, null when the default bit was
     * set. On the next run the default bits in defaults null it again anyway.
     */
    public final String secondaryText;
    public final String tertiaryText;
    public final Function0 onInfoClick;
    public final boolean highlighted;

    public TitleWrapper(int changed, int defaults, Modifier modifier, String primaryText, String secondaryText, String tertiaryText, Function0 onInfoClick, boolean highlighted) {
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.onInfoClick = onInfoClick;
        this.highlighted = highlighted;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is or-ed into the stored flags, so the mask check in loyaltyHeader gives an odd
        // value that can never equal 74898, and the body runs.
        TitleKt.loyaltyHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.primaryText, this.secondaryText, this.tertiaryText, this.onInfoClick, this.highlighted);
        return Unit.INSTANCE;
    }
}
