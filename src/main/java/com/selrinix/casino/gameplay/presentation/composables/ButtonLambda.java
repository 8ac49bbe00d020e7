/*
 * Compose content packaged as a two-argument function. invoke takes the Composer as its first
 * argument, ignores the second, and redraws either the game back button (kind 0) or a notification
 * skeleton list (any other kind), passing the captured modifier, click handler and flags.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import notificationCenter.features.notificationsList.presentation.components.skeleton.NotificationSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public ButtonLambda(Function0 onClick, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Sets the lowest bit of the captured flags before updateChangedFlags; both
                // branches pass their flags this way.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GamePlayTopBarKt.BackButton(flags, composer, this.modifier, this.onClick);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int skeletonFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NotificationSkeletonKt.NotificationTabSkeletonList(skeletonFlags, composer2, this.modifier, this.onClick);
                break;
        }
        // Unit is returned because the function type needs an object result.
        return Unit.INSTANCE;
    }
}
