/*
 * Keeps the three strings, click callback, modifier, label and optional count of an ExpandableRow
 * call so the Compose runtime can replay it from its recompose scope.
 */
package common.composables.sessionlimits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition wrapper for ExpandableRow; flags is stored and forwarded as the default-argument
 * mask, while the changed value is replaced by RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class SessionLimitsScreenLambda implements Function2 {

	public final String title;
	public final String subtitle;
	public final String description;
	public final Function0 onClick;
	public final Modifier modifier;
	public final String label;
	public final Integer count;
	public final int flags;

	/**
	 * Of the two trailing ints, only flags is kept; it is passed to ExpandableRow after the
	 * changed value, in the last position.
	 */
	public SessionLimitsScreenLambda(String title, String subtitle, String description, Function0 onClick, Modifier modifier, String label, Integer count, int changed, int flags) {
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.onClick = onClick;
		this.modifier = modifier;
		this.label = label;
		this.count = count;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		((Integer) changedArg).getClass();
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		// Arguments go to ExpandableRow in constructor order, with the Composer cast from invoke's
		// first argument.
		SessionLimitsScreenKt.ExpandableRow(title, subtitle, description, onClick, modifier, label, count, (Composer) composerArg, changedFlags, flags);
		return Unit.INSTANCE;
	}
}
