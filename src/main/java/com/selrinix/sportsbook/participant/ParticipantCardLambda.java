/*
 * Restart lambda for ParticipantRow: it keeps every argument of one call and, when the composer
 * invokes it with a Composer, re-runs ParticipantRow with those values and the same defaults mask.
 */
package com.selrinix.sportsbook.participant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParticipantCardLambda implements Function2 {
    public final ParticipantUiItem participantItem;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final float startPadding;
    public final TextStyle textStyle;
    /**
     * The caller's original change mask; invoke adds the force bit (value 1) before passing it on.
     */
    public final int changed;
    public final int defaults;

    public ParticipantCardLambda(
            ParticipantUiItem participantUiItem,
            Modifier modifier,
            Function0 onClick,
            boolean enabled,
            float startPadding,
            TextStyle textStyle,
            int changed,
            int defaults
    ) {
        this.participantItem = participantUiItem;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The boxed int is unboxed but its value is not used; changed | 1 sets the force bit so
     * ParticipantRow runs its body instead of skipping, and updateChangedFlags adjusts the mask
     * for the restart.
     */
    @Override
    public final Object invoke(Object composer, Object intBits) {
        ((Integer) intBits).intValue();
        ParticipantKt.ParticipantRow(
                this.participantItem,
                this.modifier,
                this.onClick,
                this.enabled,
                this.startPadding,
                this.textStyle,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults
        );
        return Unit.INSTANCE;
    }
}
