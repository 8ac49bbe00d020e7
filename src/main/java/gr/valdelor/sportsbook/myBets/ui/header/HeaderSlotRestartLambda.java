/*
 * Replays BetCardHeaderContent.HeaderSection with the captured content lambda and weight when
 * Compose restarts that scope, passing the new Composer through.
 */
package gr.valdelor.sportsbook.myBets.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeaderSlotRestartLambda implements Function2 {
    public final Function3 $content;
    public final float $weight;
    public final int $$changed;
    public final int $$default;

    public HeaderSlotRestartLambda(Function3 content, float weight, int changed, int defaults) {
        this.$content = content;
        this.$weight = weight;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The default mask goes through unchanged while bit 0 is added to the changed flags, so 4
        // becomes 5 and the replay is forced. The Integer argument is unboxed and dropped.
        BetCardHeaderContent.HeaderSection(this.$content, this.$weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
