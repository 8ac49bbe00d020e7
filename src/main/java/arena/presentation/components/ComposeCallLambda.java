/*
 * Captures the arguments of MatchHeader.showMatchHeader so that the header can be run again later
 * with only a Composer. invoke() forwards title, subtitle, timer, modifier and enabled unchanged.
 * It builds the changed mask from the stored value and passes defaults as given.
 */
package arena.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final Modifier modifier;
    public final Timer2 timer;
    public final String title;
    public final String subtitle;

    public ComposeCallLambda(String title, String subtitle, Timer2 timer, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.changed = changed;
        this.defaults = defaults;
        this.title = title;
        this.subtitle = subtitle;
        this.timer = timer;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set whatever value was captured: for example, a stored changed of 6 becomes 7
        // before updateChangedFlags.
        int i = this.changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
        MatchHeader.showMatchHeader(this.title, this.subtitle, this.timer, this.modifier, this.enabled, (Composer) obj, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
