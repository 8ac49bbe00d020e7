/*
 * Restart lambda that Compose calls with a Composer to re-run one of two composables from
 * arguments captured at construction. Each constructor fixes lambdaId and what $state holds. The
 * five-argument one stores a StakeOfferProgressState for ProgressSection. The four-argument one
 * stores a k0 for braleria5.l.d. The second argument to invoke is never read.
 */
package telnoFen.common.ui.composables;

import ag.obraria.virtualstadium.datasdk.model.k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import telnoFen.common.domain.model.StakeOfferProgressState;

public final class ComposableWrapper implements Function2 {
    // Selects which composable this instance re-invokes: 0 for the progress section, 1 for the reaction label.
    public final int lambdaId;
    public final Modifier $modifier;
    /**
     * Typed as Object because it holds either a StakeOfferProgressState or a k0, depending on
     * lambdaId, and invoke casts it back.
     */
    public final Object $state;
    public final int $$changedOuter;
    public final int $$changed;

    // The fourth argument is not stored; the progress section is recomposed with fixed flags.
    public ComposableWrapper(StakeOfferProgressState stakeOfferProgressState, Modifier modifier, int changedOuter, int changed, int flags) {
        this.lambdaId = 0;
        this.$state = stakeOfferProgressState;
        this.$modifier = modifier;
        this.$$changedOuter = changedOuter;
        // For this constructor the last argument becomes $$changed, which is passed untouched as
        // ProgressSection's final argument.
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Here the updated flags are built from the constant 1, while $$changed goes in
                // the last slot unmodified.
                ProgressSectionKt.ProgressSection((StakeOfferProgressState) this.$state, this.$modifier, this.$$changedOuter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
                return Unit.INSTANCE;
            // Any lambdaId other than 0 lands here, though the constructors only ever set 1. The
            // low bit is ORed into the stored flags before updateChangedFlags; for example, stored
            // 4 becomes 5.
            default:
                braleria5.l.d(this.$modifier, (k0) this.$state, this.$$changedOuter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapper(Modifier modifier, k0 reaction, int changedOuter, int flags) {
        this.lambdaId = 1;
        this.$modifier = modifier;
        this.$state = reaction;
        this.$$changedOuter = changedOuter;
        this.$$changed = flags;
    }
}
