/*
 * Restart lambda for two composables, chosen by kind. invoke takes the composer from its first
 * argument and ignores the second. It then re-calls either the bet builder switch or the event
 * card action, using the captured values and a changed mask that carries the force bit.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import master.details.ui.overview.components.OverviewComponents;
import master.details.ui.overview.models.BetOutcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualHeaderLambda implements Function2 { 
    // 0: bet builder switch, otherwise event card action
    public final int kind;
    public final boolean checked;
    /**
     * Cast in invoke to Function1 for kind 0 and to Function0 otherwise. It pairs with target,
     * which is cast to a Modifier or a BetOutcome in the same way.
     */
    public final kotlin.Function callback;
    public final Object target;
    public final int changed;

    public DualHeaderLambda(int changed, int kind, Object target, kotlin.Function callback, boolean checked) {
        this.kind = kind;
        this.checked = checked;
        this.callback = callback;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.callback;
                Modifier modifier = (Modifier) this.target;
                // changed | 1 sets the force bit, so the restarted call runs even when no argument
                // changed.
                BetBuilderHeaderComponents.EventBetBuilderSwitch(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, modifier, function1, this.checked);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.callback;
                BetOutcome betOutcome = (BetOutcome) this.target;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OverviewComponents.EventCardAction(this.checked, function0, betOutcome, (Composer) obj, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
