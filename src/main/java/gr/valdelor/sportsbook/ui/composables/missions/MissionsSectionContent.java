/*
 * Stores the arguments of the mission opt-in dialog content so it can be composed again. Each
 * invoke calls SbMissionOptInDialogContent with the three actions, the modifier and the saved
 * flags.
 */
package gr.valdelor.sportsbook.ui.composables.missions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MissionsSectionContent implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Modifier modifier;

    public MissionsSectionContent(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Modifier modifier, int changed, int defaultFlags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The saved changed value has its lowest bit set before updateChangedFlags adjusts it, and
        // defaultFlags passes through as is. For example, changed 6 becomes 7 before the
        // adjustment.
        QuickDepositMissionOptInComposables.SbMissionOptInDialogContent(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
