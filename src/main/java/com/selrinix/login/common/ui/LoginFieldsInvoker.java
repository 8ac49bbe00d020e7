/*
 * Captures the ten inputs of MobileNumberInput so the composable can be rerun as a (Composer,
 * Integer) function. invoke replays them in the same order with the current composer, and the
 * flags it sends are derived from the constant 1, so bit 0 forces every rerun to execute rather
 * than skip.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.login.common.model.CountryCodeUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginFieldsInvoker implements Function2 {
    public final String title;
    public final CountryCodeUiModel model;
    public final List items;
    public final Function1 onChange;
    public final Function1 onAction;
    public final Modifier modifier;
    public final String hint;
    public final String errorText;
    public final String subtitle;
    public final String footer;

    // The trailing flags argument is not used; recomposition always passes 1.
    public LoginFieldsInvoker(String title, CountryCodeUiModel model, List items, Function1 onChange, Function1 onAction, Modifier modifier, String hint, String errorText, String subtitle, String footer, int changed) {
        this.title = title;
        this.model = model;
        this.items = items;
        this.onChange = onChange;
        this.onAction = onAction;
        this.modifier = modifier;
        this.hint = hint;
        this.errorText = errorText;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MobileNumberInputKt.MobileNumberInput(this.title, this.model, this.items, this.onChange, this.onAction, this.modifier, this.hint, this.errorText, this.subtitle, this.footer, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
