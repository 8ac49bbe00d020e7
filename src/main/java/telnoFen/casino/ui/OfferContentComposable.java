/*
 * Composable body for the stake offer fragment. It collects the offers shell view model's state
 * flow and reads canNavigateUp from the current value. It passes that value and a remembered block
 * to e0.e, then draws OffersScreen with the fragment's own view model.
 */
package telnoFen.casino.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0;

import common.viewmodels.offersShell.OffersShellState;
import common.viewmodels.offersShell.OffersShellViewModel;
import telnoFen.casino.ui.composables.OffersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects the offers shell state and renders the offers screen.
 */
public final class OfferContentComposable implements Function2<Composer, Integer, Unit> {

    public final CasinoStakeOfferFragment fragment;

    public OfferContentComposable(CasinoStakeOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int n = num.intValue();
        // Runs the body unless the low two change bits equal 2, the composer's skippable case, and
        // passes bit 0 along as the force flag.
        if (composer2.shouldExecute((n & 3) != 2, n & 1)) {
            CasinoStakeOfferFragment fragment2 = fragment;
            State state = androidx.lifecycle.compose.b_2.c(((OffersShellViewModel) fragment2.offersShellViewModel.getValue()).stateFlow, composer2, 0);
            Boolean canNavigateUp = ((OffersShellState) state.getValue()).canNavigateUp;
            ComposerKt.sourceInformationMarkerStart(composer2, 923709792, "");
            // The block is rebuilt only when the fragment instance or the state object changed, or
            // on first composition when the slot still holds the empty marker. Otherwise the
            // remembered lambda is reused.
            boolean changed = composer2.changedInstance(fragment2) | composer2.changed(state);
            Object effect = composer2.rememberedValue();
            if (changed || effect == Composer.Companion.getEmpty()) {
                effect = new CasinoStakeOfferFragment$onCreateView$1$1$1$1$1(fragment2, state, null);
                composer2.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            e0.e(composer2, canNavigateUp, block);
            OffersScreenKt.OffersScreen(fragment2.getViewModel(), null, composer2, 0);
        } else {
            // When skipped, the group keeps its previous output without reading state.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
