/*
 * Captures the arguments of one CollapsedAccaLadderKt.LadderRow call and replays it with the
 * Composer handed to invoke. It passes on the state, both tier sets, both callbacks, the boolean
 * and the modifier in the order the constructor took them.
 */
package gr.valdelor.sportsbook.betslip.ui.accabonus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaxAccaBonusContent implements Function2 {
    /**
     * Boolean value passed as LadderRow's fifth argument, between the info callback and the action
     * callback.
     */
    public final boolean actionLabel;
    public final int flags;
    public final Modifier modifier;
    public final Function0 onAction;
    public final Function0 onInfoClick;
    public final LadderTiers rightTiers;
    public final MaxAccaBonusState state;
    public final LadderTiers tiers;

    public MaxAccaBonusContent(MaxAccaBonusState state, LadderTiers tiers, LadderTiers rightTiers, Function0 onInfoClick, boolean actionLabel, Function0 onAction, Modifier modifier, int flags) {
        this.state = state;
        this.tiers = tiers;
        this.rightTiers = rightTiers;
        this.onInfoClick = onInfoClick;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        // The Integer argument is ignored. Bit 0 is set on the stored flags, and the result of
        // updateChangedFlags is the only mask LadderRow receives; for example, a stored 6 becomes
        // 7 before that call.
        CollapsedAccaLadderKt.LadderRow(this.state, this.tiers, this.rightTiers, this.onInfoClick, this.actionLabel, this.onAction, this.modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

}
