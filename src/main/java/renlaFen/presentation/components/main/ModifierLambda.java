/*
 * Stores a click callback, an enabled flag and a modifier, and replays them into either the
 * refresh button or a notification toggle, as chosen by the constructor. Both targets take the
 * arguments in the same order, with flags derived from the stored changed value.
 */
package renlaFen.presentation.components.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.header.OpenBetCardHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int variant;
    public final Function0 $onClick;
    public final boolean $isEnabled;
    public final Modifier $this_RefreshButton;
    public final int $$changed;

    /**
     * Sets variant 0, the RefreshButton path. It differs from the other constructor only in the
     * order of its first two parameters, and overload resolution uses that order to pick the
     * variant.
     */
    public ModifierLambda(Function0 onClick, boolean isEnabled, Modifier modifier, int changed) {
        this.variant = 0;
        this.$onClick = onClick;
        this.$isEnabled = isEnabled;
        this.$this_RefreshButton = modifier;
        this.$$changed = changed;
    }

    public ModifierLambda(boolean isEnabled, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 1;
        this.$isEnabled = isEnabled;
        this.$onClick = onClick;
        this.$this_RefreshButton = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any non-zero variant reaches notificationToggle. Since only the two constructors set
        // variant, its value is always 0 or 1.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                // $$changed | 1 sets bit 0 before updateChangedFlags runs; for example, changed 0
                // becomes 1 and 2 becomes 3. The same applies to the toggle branch.
                MainScreenComposables.RefreshButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) composer, this.$this_RefreshButton, this.$onClick, this.$isEnabled);
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                OpenBetCardHeaderKt.notificationToggle(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) composer, this.$this_RefreshButton, this.$onClick, this.$isEnabled);
                return Unit.INSTANCE;
        }
    }
}
