/*
 * Repeats one ModalComponentsKt.ModalTitle call with the stored title, modifier, subtitle, icon
 * and color whenever invoke receives a Composer. The flag word comes from the stored changed
 * field, not from changedArg.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalTitleLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final Integer iconRes;
    public final long color;
    /**
     * Caller's flag word; the field itself is never modified.
     */
    public final int changed;

    public ModalTitleLambda(String title, Modifier modifier, String subtitle, Integer iconRes, long color, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on in the stored changed flags before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // A null iconRes or subtitle is forwarded as it is, and composer and flags go last.
        ModalComponentsKt.ModalTitle(this.title, this.modifier, this.subtitle, this.iconRes, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
