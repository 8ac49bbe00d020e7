/*
 * Replays one of three composables that each take a Modifier and a click callback: NeedHelpButton
 * for kind 0, CloseButton for kind 1, and SelfExclusionErrorBottomSheet for any other kind. Every
 * call forwards the stored changed flags with the force bit set, so a restart re-runs the target
 * with the original arguments.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.ui.modals.ModalComponentsKt;

import common.login.selfexclusionerrorbottomsheet.SelfExclusionErrorBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    /**
     * Always sets kind 2, so instances built here render the self-exclusion bottom sheet.
     */
    public ComposeActionLambda(Modifier modifier, Function0 function0, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // NeedHelpButton takes the flags and composer first, then the modifier and
                // callback.
                NeedHelpButton.render(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, this.modifier, onClick);
                return Unit.INSTANCE;
            case 1:
                ModalComponentsKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, this.modifier, onClick);
                return Unit.INSTANCE;
            default:
                SelfExclusionErrorBottomSheetKt.SelfExclusionErrorBottomSheet(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer,
                        this.modifier, onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind explicitly; any value other than 0 or 1 falls through to the bottom-sheet branch.
     */
    public ComposeActionLambda(Function0 function0, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }
}
