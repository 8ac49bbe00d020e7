/*
 * Holds every argument of one LoginForm call so the composition can rerun it as a (Composer,
 * Integer) function. invoke passes them back with the original defaults mask and the changed flags
 * with bit 0 set, so the rerun executes; because defaults is replayed, defaulted parameters are
 * defaulted again and the remembered login action keeps its identity.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginFormInvoker implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final long color;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onLoginClick;
    public final Function0 onRegisterClick;
    public final int changed;
    public final int defaults;

    public LoginFormInvoker(Modifier modifier, Function2 content, long color, boolean isEnabled, boolean isLoading, Function0 onLoginClick, Function0 onRegisterClick, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onLoginClick = onLoginClick;
        this.onRegisterClick = onRegisterClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only checked to be a non-null Integer; its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoginFormComponents.LoginForm(modifier, content, color, isEnabled, isLoading, onLoginClick, onRegisterClick, composer, updatedFlags, this.defaults);

        return Unit.INSTANCE;
    }
}
