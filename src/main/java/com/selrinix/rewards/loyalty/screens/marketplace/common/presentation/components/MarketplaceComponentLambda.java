/*
 * Captures every argument of one SectionHeader call so the header can be drawn again with a fresh
 * Composer. invoke replays the stored arguments unchanged, except that the changed bits are
 * updated.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketplaceComponentLambda implements Function2 {
    public final UiText uiState;
    public final Modifier modifier;
    public final UiText secondaryUiState;
    public final Function0 onClick;
    public final String label;
    /**
     * Changed bits from the original call. invoke ORs 1 into them before updateChangedFlags, so a
     * stored value of 4 is passed in as 5.
     */
    public final int changedFlags;
    /**
     * Passed to SectionHeader as its last argument with no change.
     */
    public final int defaultFlags;

    public MarketplaceComponentLambda(UiText uiState, Modifier modifier, UiText secondaryUiState, Function0 onClick, String label, int changedFlags, int defaultFlags) {
        this.uiState = uiState;
        this.modifier = modifier;
        this.secondaryUiState = secondaryUiState;
        this.onClick = onClick;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MarketplaceSectionComponents.SectionHeader(this.uiState, this.modifier, this.secondaryUiState, this.onClick, this.label, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
