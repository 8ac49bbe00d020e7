/*
 * Composable body of SportsStakeOfferFragment. It turns the offers-shell view model's stateFlow
 * into Compose State and reads canNavigateUp from it. It passes that value, with a remembered
 * effect, to e0.e. It then renders OfferScreen with the stake view model.
 */
package telnoFen.sportsbook.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0;
import androidx.lifecycle.compose.b_2;

import common.viewmodels.offersShell.OffersShellState;
import common.viewmodels.offersShell.OffersShellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import telnoFen.sportsbook.ui.composables.OfferDetailsKt;

public final class SportsStakeOfferContent implements Function2 {
	public final SportsStakeOfferFragment $fragment;

	public SportsStakeOfferContent(SportsStakeOfferFragment stakeOfferFragment) {
		this.$fragment = stakeOfferFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		int changedFlags = ((Integer)obj2);
		// Flags with low bits 10 give false and 0 here, so the group may be skipped with
		// skipToGroupEnd. Flags such as 0, 1 or 3 run the body.
		if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
			SportsStakeOfferFragment fragment = (SportsStakeOfferFragment)this.$fragment;
			State currentState = b_2.c(((OffersShellViewModel)fragment.offersShellViewModel.getValue()).stateFlow, composer, 0);
			Boolean bool = ((OffersShellState)currentState.getValue()).canNavigateUp;
			ComposerKt.sourceInformationMarkerStart(composer, -2117463945, "");
			// The effect is rebuilt only when the fragment instance or the State object changes,
			// or when the slot still holds the empty marker on first composition; otherwise the
			// remembered one is reused.
			boolean changed = composer.changedInstance(fragment) | composer.changed(currentState);
			Object remembered = composer.rememberedValue();
			if (changed || remembered == Composer.Companion.getEmpty()) {
				remembered = new SportsStakeOfferFragment$onCreateView$1$1$1$1$1(fragment, currentState, null);
				composer.updateRememberedValue(remembered);
			}

			Function2 effect = (Function2)remembered;
			ComposerKt.sourceInformationMarkerEnd(composer);
			e0.e(composer, bool, effect);
			// The second argument is passed as null and the changed flags as 0.
			OfferDetailsKt.OfferScreen((StakeOfferViewModel)fragment.stakeViewModel.getValue(), null, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
