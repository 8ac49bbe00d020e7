/*
 * A restart lambda that re-invokes MarketStatusContent.ItemsGrid with the seven values captured at
 * construction. Unlike the header lambda, it keeps the caller's changed bits in flags and forwards
 * them on every run.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState;
import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketplaceSectionLambda implements Function2 {

    public final UiText state;
    public final PageState.Content item;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final String label;
    public final Modifier modifier;
    /**
     * Holds the changed bits of the original call, so a re-run can report them again.
     */
    public final int flags;

    public MarketplaceSectionLambda(UiText state, PageState.Content item, Function1 onSelect, Function0 onClick, Function0 onDismiss, String label, Modifier modifier, int flags) {
        this.state = state;
        this.item = item;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the force bit, so the grid re-runs even when every parameter reports
        // unchanged; for example, flags 6 becomes 7 before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MarketStatusContent.ItemsGrid(this.state, this.item, this.onSelect, this.onClick, this.onDismiss, this.label, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
