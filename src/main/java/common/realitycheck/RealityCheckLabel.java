/*
 * Replays one of two composable text rows as a Compose content lambda, passing a modifier and two
 * strings to each. Kind 0 draws the session timer row, and any other kind draws the info section.
 */
package common.realitycheck;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.info.InfoKt;

public final class RealityCheckLabel implements Function2 {
    /**
     * Only 0 selects the timer row; 1, negative numbers and any other value all go to the info
     * section.
     */
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    public final Modifier modifier;

    public RealityCheckLabel(int flags, int kind, Modifier modifier, String primaryText, String secondaryText) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier modifier = this.modifier;
        String primaryText = this.primaryText;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // The mask depends only on the constant 1, so it is worked out again on each
                // invoke instead of being stored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SessionComposables.SessionTimerRow(updatedFlags, composer, modifier, primaryText, this.secondaryText);
                break;
            default:
                // The info section gets fixed flags RecomposeScopeImplKt.updateChangedFlags(385) rather than the RecomposeScopeImplKt.updateChangedFlags(1) used by the
                // timer row.
                InfoKt.InfoSection(RecomposeScopeImplKt.updateChangedFlags(385), composer, modifier, primaryText, this.secondaryText);
                break;
        }
        return Unit.INSTANCE;
    }
}
