/*
 * Restart callback used by LoginLabel when its text is null. It replays LoginLabel with the stored
 * arguments and the force bit set, ignoring the flags passed at invoke time.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginLabelLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean compact;
    public final int changed;
    public final int defaultsMask;

    /**
     * The constructor takes the changed flags and defaults mask first, mirroring LoginLabel's
     * leading parameters, whereas LabelOrIconLambda takes them last.
     */
    public LoginLabelLambda(int i, int defaults, Modifier modifier, String str, boolean z) {
        this.modifier = modifier;
        this.text = str;
        this.compact = z;
        this.changed = i;
        this.defaultsMask = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((java.lang.Number) changedArg).intValue();
        // Setting bit 0 makes the restarted LoginLabel execute even when every argument reports
        // unchanged.
        LoginLabelKt.LoginLabel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask, composer, this.modifier, this.text,
                this.compact);
        return Unit.INSTANCE;
    }
}
