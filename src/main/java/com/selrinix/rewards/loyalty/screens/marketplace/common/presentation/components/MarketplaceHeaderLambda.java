/*
 * A restart lambda that re-invokes MarketStatusContent.MarketplaceSection with the eight values
 * captured at construction, so Compose can recompose that section on its own. invoke only casts
 * the incoming changed value and passes a fixed updateChangedFlags(14155777). The changed argument
 * given to the constructor is not stored, so the same flags are used on every re-run.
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

public final class MarketplaceHeaderLambda implements Function2 {

    public final UiText state;
    public final PageState item;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;

    public MarketplaceHeaderLambda(UiText state, PageState item, Function1 onSelect, Function0 onClick, Function0 onDismiss, Modifier modifier, String title, String subtitle, int changed) {
        this.state = state;
        this.item = item;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The constant does not depend on any captured field, so the bits of the original call
        // never reach the callee.
        int i1 = RecomposeScopeImplKt.updateChangedFlags(14155777);
        MarketStatusContent.MarketplaceSection(this.state, this.item, this.onSelect, this.onClick, this.onDismiss, this.modifier, this.title, this.subtitle, composer, i1);
        return Unit.INSTANCE;
    }
}
