/*
 * Replays one of two composables from a recompose scope: mode 0 shows the additional session limit
 * controls, and any other mode shows a golden sub-offer card. One constructor serves both, so the
 * two Object fields change meaning with the mode and invoke casts them accordingly.
 */
package common.composables.sessionlimits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.viewmodels.sessionlimits.SessionLimitsFormData;

import gr.valdelor.sportsbook.ui.composables.GoldenSubOfferCards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionLimitsLambda implements Function2 {

	public final int mode;
	/**
	 * Form data in mode 0; the card's click callback in every other mode.
	 */
	public final Object model;
	public final boolean enabled;
	/**
	 * The change callback for the controls in mode 0; a Modifier otherwise.
	 */
	public final Object modifier;
	public final int flags;

	public SessionLimitsLambda(int flags, int mode, Object model, Object modifier, boolean enabled) {
		this.mode = mode;
		this.model = model;
		this.enabled = enabled;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.mode) {
			case 0:
				SessionLimitsFormData sessionLimitsFormData = (SessionLimitsFormData) this.model;
				Function1 onChange = (Function1) this.modifier;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				// flags is ORed with 1 before updateChangedFlags, so the stored flags take the place of the
				// caller's changed value.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				SessionLimitsScreenKt.AdditionalControls(sessionLimitsFormData, this.enabled, onChange, composer, changedFlags);
				return Unit.INSTANCE;
			default:
				Function0 onClick = (Function0) this.model;
				Modifier modifier = (Modifier) this.modifier;
				Composer composer2 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				// The same flags | 1 rule applies here; for example, flags = 6 becomes 7 before
				// updateChangedFlags.
				int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				GoldenSubOfferCards.GoldenSubOfferCard(changedFlags2, composer2, modifier, onClick, this.enabled);
				return Unit.INSTANCE;
		}
	}
}
