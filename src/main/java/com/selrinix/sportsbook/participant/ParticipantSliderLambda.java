/*
 * Restart lambda for two small composables: kind 0 re-draws a participant icon at the stored size,
 * and any other kind re-draws the quick-access SkeletonBar. participantIcon holds a
 * ParticipantIcon or a Function0 to match. changedBitsForce gets the force bit before either call.
 */
package com.selrinix.sportsbook.participant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ralmeTec.ui.composables.quickAccessSlider.QuickAccessSliderSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParticipantSliderLambda implements Function2 {

    public final float size;
    /**
     * Cast in invoke by kind, so a construction must pair kind 0 with a ParticipantIcon and other
     * kinds with a Function0, or invoke throws ClassCastException.
     */
    public final Object participantIcon;
    public final int changedBitsForce;
    // Selects which composable this restart lambda invokes.
    public final int kind;

    /**
     * kind comes straight from the caller here rather than being fixed by the constructor.
     */
    public ParticipantSliderLambda(float size, Object participantIcon, int changedBitsForce, int kind) {
        this.kind = kind;
        this.size = size;
        this.participantIcon = participantIcon;
        this.changedBitsForce = changedBitsForce;
    }

    @Override
    public final Object invoke(Object composer, Object intBits) {
        switch (this.kind) {
            case 0:
                ParticipantIcon icon = (ParticipantIcon) this.participantIcon;
                Composer itComposer = (Composer) composer;
                ((Integer) intBits).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBitsForce | 1);
                ParticipantIconKt.renderIcon(icon, this.size, itComposer, changed);
                return Unit.INSTANCE;
            default:
                Function0 onUrlLoaded = (Function0) this.participantIcon;
                Composer itComposerQuick = (Composer) composer;
                ((Integer) intBits).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBitsForce | 1);
                QuickAccessSliderSkeletonKt.SkeletonBar(this.size, onUrlLoaded, itComposerQuick, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
