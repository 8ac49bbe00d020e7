/*
 * Replays a SessionLimitsBottomSheet call from a recompose scope. It keeps the selected option,
 * two booleans, the form data, a click callback and a modifier in final fields.
 */
package common.composables.sessionlimits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.viewmodels.sessionlimits.SessionLimitOption;
import common.viewmodels.sessionlimits.SessionLimitsFormData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition wrapper for SessionLimitsBottomSheet with the captured option, flags and
 * callbacks; the constructor's changed value is dropped and RecomposeScopeImplKt.updateChangedFlags(1) is used.
 */
public final class SessionLimitsContentLambda implements Function2 {

	public final SessionLimitOption state;
	public final boolean enabled;
	public final boolean visible;
	public final SessionLimitsFormData model;
	public final Function1 onClick;
	public final Modifier modifier;

	/**
	 * The two booleans are stored and passed to the sheet in the order given, so swapping enabled
	 * and visible at a call site swaps them in the sheet as well.
	 */
	public SessionLimitsContentLambda(SessionLimitOption state, boolean enabled, boolean visible, SessionLimitsFormData model, Function1 onClick, Modifier modifier, int changed) {
		this.state = state;
		this.enabled = enabled;
		this.visible = visible;
		this.model = model;
		this.onClick = onClick;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		((Integer) changedArg).getClass();
		// A changed argument that is not an Integer throws on the cast above before this line
		// runs.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		SessionLimitsScreenKt.SessionLimitsBottomSheet(state, enabled, visible, model, onClick, modifier, (Composer) composerArg, changedFlags);
		return Unit.INSTANCE;
	}
}
