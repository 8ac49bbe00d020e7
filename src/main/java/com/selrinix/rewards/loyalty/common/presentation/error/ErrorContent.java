/*
 * Takes a Composer and an int, then calls LoyaltyErrorState.showErrorState with the title,
 * message, action text, action, modifier, icon and optional image stored at construction.
 */
package com.selrinix.rewards.loyalty.common.presentation.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorContent implements Function2 {
    public final UiText.DynamicText title;
    public final UiText.DynamicText message;
    public final UiText.DynamicText actionText;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int iconRes;
    /**
     * Boxed, so it may be null; it is passed to showErrorState as is.
     */
    public final Integer imageRes;

    public ErrorContent(UiText.DynamicText title, UiText.DynamicText message, UiText.DynamicText actionText, Function0 onAction, Modifier modifier, int iconRes, Integer imageRes, int changed) {
        this.title = title;
        this.message = message;
        this.actionText = actionText;
        this.onAction = onAction;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.imageRes = imageRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags handed on come from the constant 439 passed through updateChangedFlags, so
        // they are the same on every call and come from no stored value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(439);
        UiText.DynamicText title = this.title;
        UiText.DynamicText message = this.message;
        UiText.DynamicText actionText = this.actionText;
        Function0 onAction = this.onAction;
        Modifier modifier = this.modifier;
        int iconRes = this.iconRes;
        LoyaltyErrorState.showErrorState(title, message, actionText, onAction, modifier, iconRes, this.imageRes, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
