/*
 * Restart callback shared by two composables: kind 0 re-runs ParticipantRow with a participant,
 * and any other kind re-runs GlassCloseOverlay with a close action, both using the modifier,
 * enabled flag and flag words captured at construction. Each constructor fixes kind together with
 * the payload, so the payload's type matches the cast in the branch that reads it.
 */
package com.selrinix.sportsbook.betbuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.GlassCloseOverlayKt;

public final class BetBuilderActionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the participant for kind 0 and the close Function0 otherwise; invoke casts it
     * according to kind.
     */
    public final Object payload;
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 1; its argument order differs from the kind 0 constructor below, with the flag
     * words first.
     */
    public BetBuilderActionLambda(int changed, int defaults, Modifier modifier, Function0 onClose, boolean enabled) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BetBuilderCardParticipantUi participant = (BetBuilderCardParticipantUi) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 forces ParticipantRow to run rather than skip on this rerun.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetBuilderViewsKt.ParticipantRow(participant, this.modifier, this.enabled, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onClose = (Function0) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // GlassCloseOverlay takes the flag words before the composer, unlike
                // ParticipantRow.
                GlassCloseOverlayKt.GlassCloseOverlay(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, onClose, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }

    public BetBuilderActionLambda(BetBuilderCardParticipantUi participant, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.payload = participant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
