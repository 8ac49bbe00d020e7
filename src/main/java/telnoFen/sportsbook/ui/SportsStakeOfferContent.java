package telnoFen.sportsbook.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.d3;
import androidx.compose.runtime.e0;
import androidx.lifecycle.compose.b_2;

import common.viewmodels.offersShell.OffersShellState;
import common.viewmodels.offersShell.OffersShellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import telnoFen.sportsbook.ui.composables.OfferDetailsKt;

/**
 * Root content of the stake offer screen: it watches the shell state and renders the offer screen.
 */
public final class SportsStakeOfferContent implements Function2 {
	public final SportsStakeOfferFragment $fragment;

	public SportsStakeOfferContent(SportsStakeOfferFragment stakeOfferFragment) {
		this.$fragment = stakeOfferFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		int changedFlags = ((Integer)obj2);
		// Skips the body when the flags show unchanged input during recomposition.
		if (composer.G(changedFlags & 1, (changedFlags & 3) != 2)) {
			SportsStakeOfferFragment fragment = (SportsStakeOfferFragment)this.$fragment;
			d3 currentState = b_2.c(((OffersShellViewModel)fragment.offersShellViewModel.getValue()).stateFlow, composer, 0);
			Boolean bool = ((OffersShellState)currentState.getValue()).canNavigateUp;
			ComposerKt.sourceInformationMarkerStart(composer, -2117463945, "");
			// The effect is rebuilt only when the fragment or the observed state instance changes;
			// otherwise the remembered one is reused.
			boolean changed = composer.P(fragment) | composer.u(currentState);
			Object remembered = composer.N();
			if (changed || remembered == Composer.a_2.a) {
				remembered = new SportsStakeOfferFragment$onCreateView$1$1$1$1$1(fragment, currentState, null);
				composer.H(remembered);
			}

			Function2 effect = (Function2)remembered;
			ComposerKt.sourceInformationMarkerEnd(composer);
			// Keyed on canNavigateUp, so the effect restarts whenever that value changes, null
			// included.
			e0.e(composer, bool, effect);
			OfferDetailsKt.OfferScreen((StakeOfferViewModel)fragment.stakeViewModel.getValue(), null, composer, 0);
		} else {
			composer.n();
		}

		return Unit.INSTANCE;
	}
}
