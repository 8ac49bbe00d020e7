/*
 * Replays one BackgroundTooltip call with the ten values captured at construction plus a new
 * Composer, so the call can be rerun with the same inputs.
 */
package social.profileSettings.presentation.actions.editBackground;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditBackgroundContentLambda implements Function2 {
    /**
     * The caller's changed bitmask; invoke sets its lowest bit with |1 before updateChangedFlags,
     * so a saved 0 goes in as 1 and a saved 4 as 5.
     */
    public final int $$changed;
    public final long $endColor;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    /**
     * onSelect and onValueChange are both raw Function1, so the compiler accepts either one in
     * either slot; the constructor order and the call order must stay in step.
     */
    public final Function1 $onSelect;
    public final Function1 $onValueChange;
    public final long $startColor;
    public final String $subtitle;
    public final String $title;

    public EditBackgroundContentLambda(String title, String subtitle, long startColor, long endColor, boolean isSelected, Function1 onSelect, Function0<Unit> onClick, Modifier modifier, Function1 onValueChange, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$isSelected = isSelected;
        this.$onSelect = onSelect;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SwitchBackgroundViewKt.BackgroundTooltip(this.$title, this.$subtitle, this.$startColor, this.$endColor, this.$isSelected, this.$onSelect, this.$onClick, this.$modifier, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
