/*
 * Stores every argument of one ModalComponentsKt.ModalCard call and repeats that call with them
 * each time invoke receives a Composer. The constructor's changed argument is not kept, so invoke
 * has no stored flag word to forward. Each pass therefore differs only in the Composer.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalButtonLambda implements Function2 {
    public final Function0 onDismiss;
    public final String title;
    public final Modifier modifier;
    public final String description;
    public final String primaryText;
    public final Function0 onPrimaryClick;
    public final Integer iconRes;
    public final long color;
    public final String secondaryText;
    public final Function0 onSecondaryClick;

    /**
     * All fields are final and set once here, so every invoke passes identical values. A null
     * iconRes or secondaryText is forwarded as null.
     */
    public ModalButtonLambda(Function0 onDismiss, String title, Modifier modifier, String description, String primaryText, Function0 onPrimaryClick, Integer iconRes, long color, String secondaryText, Function0 onSecondaryClick, int changed) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.modifier = modifier;
        this.description = description;
        this.primaryText = primaryText;
        this.onPrimaryClick = onPrimaryClick;
        this.iconRes = iconRes;
        this.color = color;
        this.secondaryText = secondaryText;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // updateChangedFlags is always given 1 here, whatever flags the original call had. The incoming
        // changedArg is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow the field order, with composer and flags appended last, matching
        // ModalCard's parameter list as called here.
        ModalComponentsKt.ModalCard(this.onDismiss, this.title, this.modifier, this.description, this.primaryText, this.onPrimaryClick, this.iconRes, this.color, this.secondaryText, this.onSecondaryClick, composer, flags);
        return Unit.INSTANCE;
    }
}
