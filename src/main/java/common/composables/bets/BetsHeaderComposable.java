/*
 * Chooses between two composables by the statuses value fixed at construction: 0 shows
 * BetStatusLabels.OddsText with person cast to String, and any other value shows
 * maintenanceCasinoButton with person cast to a Function0. Both branches unbox the incoming value
 * without using it and pass the stored changed, with bit 1 set, through updateChangedFlags.
 */
package common.composables.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.composables.screens.MaintenanceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetsHeaderComposable implements Function2 {
    public final int changed;
    public final Object person;
    public final int statuses;

    /**
     * Arguments come in the order changed, statuses, person, and person must match the cast of its
     * branch, or invoke throws ClassCastException.
     */
    public BetsHeaderComposable(int changed, int statuses, Object person) {
        this.statuses = statuses;
        this.person = person;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int bits;
        int statuses = this.statuses;
        switch (statuses) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetStatusLabels.INSTANCE.OddsText((String) this.person, composer, bits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = this.changed;
                // For example, statuses 1 with a String person fails at the Function0 cast, and
                // changed 2 gives updateChangedFlags(3).
                MaintenanceScreenKt.maintenanceCasinoButton((Function0) this.person, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
