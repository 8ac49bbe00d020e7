/*
 * Captures every argument of VirtualsLobbyScreen so the screen can be composed again from its
 * recompose scope. invoke takes the Composer from its first argument, verifies that the second is
 * an Integer, and calls the screen with the stored actions, callbacks, content lambda, modifier
 * and view model in the order they were received.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.fragments.VirtualsLobbyActions;
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VirtualsLobbyContentLambda implements Function2 {

	public final VirtualsLobbyActions model;
	public final Function0 onBack;
	public final Function0 onRetry;
	public final Function1 onItemClick;
	public final Function2 onContent;
	public final Modifier modifier;
	public final VirtualsLobbyCasinoViewModel viewModel;

	/**
	 * Every field is final and set only here, so a new instance is needed whenever any argument
	 * changes.
	 */
	public VirtualsLobbyContentLambda(VirtualsLobbyActions model, Function0 onBack, Function0 onRetry, Function1 onItemClick, Function2 onContent, Modifier modifier, VirtualsLobbyCasinoViewModel viewModel, int changed) {
		this.model = model;
		this.onBack = onBack;
		this.onRetry = onRetry;
		this.onItemClick = onItemClick;
		this.onContent = onContent;
		this.modifier = modifier;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		((Integer) changedArg).getClass();
		// The incoming changed flags are not forwarded; RecomposeScopeImplKt.updateChangedFlags(1) is always passed to the screen.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		VirtualsLobbyScreenKt.VirtualsLobbyScreen(model, onBack, onRetry, onItemClick, onContent, modifier, viewModel, (Composer) composerArg, changedFlags);
		return Unit.INSTANCE;
	}
}
