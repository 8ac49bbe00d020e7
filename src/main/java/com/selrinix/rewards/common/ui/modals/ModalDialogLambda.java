/*
 * Composes a ModalCard sized by tabletWidth with ModalDimens.dialogWidth when the composer allows
 * the body to run, and otherwise skips the group. The card does not get the caller's onDismiss
 * directly. It gets a remembered i9 built from onDismiss and the shared MutableState, and that i9
 * is rebuilt when either of them changes.
 */
package com.selrinix.rewards.common.ui.modals;

import androidx.compose.material3.i9;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.selrinix.modifier.TabletModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalDialogLambda implements Function2 {
    public final MutableState state;
    public final Function0 onDismiss;
    public final String title;
    public final String description;
    public final String primaryText;
    public final Function0 onPrimaryClick;
    public final Integer iconRes;
    public final long color;
    public final String secondaryText;
    public final Function0 onSecondaryClick;

    public ModalDialogLambda(MutableState state, Function0 onDismiss, String title, String description, String primaryText, Function0 onPrimaryClick, Integer iconRes, long color, String secondaryText, Function0 onSecondaryClick) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.title = title;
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
        int intValue = ((Integer) changedArg).intValue();
        // Example: a changedArg of 2 gives (false, 0), so the composer may skip and keep the
        // earlier card. A changedArg of 1 gives (true, 1) and forces a run.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is always built fresh from Modifier.Companion, so no modifier from a
            // caller reaches the card.
            Modifier modifier = TabletModifiersKt.tabletWidth(Modifier.Companion, ModalDimens.dialogWidth, composer);
            ComposerKt.sourceInformationMarkerStart(composer, -760626381, "");
            MutableState state = this.state;
            boolean stateChanged = composer.changed(state);
            Function0 onDismiss = this.onDismiss;
            // A bitwise | is used instead of ||, so composer.changed(onDismiss) is always called.
            // Each changed call reads a slot, and the count of reads must be the same on every
            // pass.
            boolean changed = stateChanged | composer.changed(onDismiss);
            Object dismissAction = composer.rememberedValue();
            if (changed || dismissAction == Composer.Companion.getEmpty()) {
                // The replacement i9 is built from onDismiss, state and the constant 6, and it is
                // stored for later passes.
                dismissAction = new i9(onDismiss, state, 6);
                composer.updateRememberedValue(dismissAction);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // ModalCard gets changed flags 0 together with the remembered action and the stored
            // texts, callbacks, icon and color.
            ModalComponentsKt.ModalCard((Function0) dismissAction, this.title, modifier, this.description, this.primaryText, this.onPrimaryClick, this.iconRes, this.color, this.secondaryText, this.onSecondaryClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
