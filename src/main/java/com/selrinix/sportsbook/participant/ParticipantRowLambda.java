/*
 * Restart lambda shared by two composables and chosen by kind: kind 0 re-calls
 * ParticipantKt.AmericanLayoutLabel and kind 1 re-calls
 * NotificationSkeletonKt.NotificationSkeletonItem, each with the captured modifier, enabled flag
 * and change bits. The constructor used fixes the kind.
 */
package com.selrinix.sportsbook.participant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.components.skeleton.NotificationSkeletonKt;

public final class ParticipantRowLambda implements Function2 {

    public final int changedBitsOuter;
    public final boolean enabledOuter;
    public final Modifier modifierOuter;
    public final int changedBitsForce;
    // Selects which composable this restart lambda invokes.
    public final int kind;

    /**
     * Builds a kind-1 lambda that re-runs NotificationSkeletonItem.
     */
    public ParticipantRowLambda(int changedBitsOuter, int changedBitsForce, int flags, Modifier modifier,
                                boolean enabled) {
        this.kind = 1;
        this.enabledOuter = enabled;
        this.modifierOuter = modifier;
        this.changedBitsOuter = changedBitsOuter;
        this.changedBitsForce = changedBitsForce;
    }

    /**
     * Builds a kind-0 lambda that re-runs AmericanLayoutLabel.
     */
    public ParticipantRowLambda(int changedBitsOuter, int changedBitsForce, Modifier modifier, boolean enabled) {
        this.kind = 0;
        this.modifierOuter = modifier;
        this.enabledOuter = enabled;
        this.changedBitsOuter = changedBitsOuter;
        this.changedBitsForce = changedBitsForce;
    }

    @Override
    public final Object invoke(Object composer, Object intBits) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                ((Integer) intBits).intValue();
                // The stored outer bits get the force bit (value 1) before the restart update, so
                // the label runs again instead of skipping.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBitsOuter | 1);
                ParticipantKt.AmericanLayoutLabel(
                        changedFlags, this.changedBitsForce, (Composer) composer, this.modifierOuter,
                        this.enabledOuter);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. The skeleton item receives changedBitsOuter as a
            // plain argument, and its change mask is built from the force bit alone rather than
            // from the stored bits.
            default:
                ((Integer) intBits).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order differs from the label call: both stored bit sets come first,
                // then the forced mask, the composer, the modifier and the enabled flag.
                NotificationSkeletonKt.NotificationSkeletonItem(
                        this.changedBitsOuter, this.changedBitsForce, changedFlags, (Composer) composer,
                        this.modifierOuter, this.enabledOuter);
                return Unit.INSTANCE;
        }
    }
}
