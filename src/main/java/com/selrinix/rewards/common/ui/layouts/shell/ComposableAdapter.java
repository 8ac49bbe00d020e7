/*
 * Restart callback that re-runs one of six composables that share a parameter order: changed
 * flags, composer, modifier, action. The kind field picks the target: 0 to 4 each select one
 * composable, and any other value, including the 5 set by the three-argument constructor, reaches
 * the offer-list skeleton. The instance holds the captured arguments, so the call can be repeated
 * with the same inputs.
 */
package com.selrinix.rewards.common.ui.layouts.shell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import master.common.ui.ErrorStateKt;

// Restart lambda shared by several composables taking a modifier and an action; kind selects the target.
public final class ComposableAdapter implements Function2 {
	public final int kind;
	public final Modifier modifier;
	public final Function0 action;
	public final int changed;

	/**
	 * Leaves kind at 5, which falls through to the default branch.
	 */
	public ComposableAdapter(Modifier modifier, Function0 action, int changed) {
		this.kind = 5;
		this.modifier = modifier;
		this.action = action;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		int kind = this.kind;
		Composer it = (Composer) arg1;
		((Number) arg2).intValue();
		switch (kind) {
			case 0:
				// Every branch sets bit 0 on the stored flags, passes them through
				// updateChangedFlags, and then passes the composer, modifier and action in that
				// order.
				LoggedOutContent.showLoggedOut(RecomposeScopeImplKt.updateChangedFlags(changed | 1), it, modifier, action);
				return Unit.INSTANCE;

			case 1:
				common.composables.modals.ModalComponents.CloseButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), it, modifier, action);
				return Unit.INSTANCE;

			case 2:
				gr.valdelor.sportsbook.splash.presentation.SplashScreenKt.EnableLocationButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), it, modifier, action);
				return Unit.INSTANCE;

			case 3:
				gr.valdelor.sportsbook.ui.composables.ReloadButtonKt.ReloadButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), it, modifier, action);
				return Unit.INSTANCE;

			case 4:
				ErrorStateKt.ErrorState(RecomposeScopeImplKt.updateChangedFlags(changed | 1), it, modifier, action);
				return Unit.INSTANCE;

			default:
				prireNia.ui.composables.UnifiedOfferPageSkeleton.OfferList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), it, modifier, action);
				return Unit.INSTANCE;
		}
	}

	public ComposableAdapter(Function0 action, Modifier modifier, int changed, int kind) {
		this.kind = kind;
		this.action = action;
		this.modifier = modifier;
		this.changed = changed;
	}
}
