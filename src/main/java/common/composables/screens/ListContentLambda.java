/*
 * Holds the inputs of a LobbyList call so the Compose runtime can run it again when its scope is
 * recomposed. invoke casts the composer, checks that the changed argument is an Integer, and calls
 * LobbyList with the stored list, callbacks, actions object and modifier, returning Unit.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.fragments.VirtualsLobbyActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {

	public final List items;
	public final Function0 onBack;
	public final VirtualsLobbyActions model;
	public final Function0 onRetry;
	public final Function1 onItemClick;
	public final Modifier modifier;

	/**
	 * The trailing changed value is accepted but never stored, so the flags passed later do not
	 * depend on it.
	 */
	public ListContentLambda(List items, Function0 onBack, VirtualsLobbyActions model, Function0 onRetry, Function1 onItemClick, Modifier modifier, int changed) {
		this.items = items;
		this.onBack = onBack;
		this.model = model;
		this.onRetry = onRetry;
		this.onItemClick = onItemClick;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		((Integer) changedArg).getClass();
		// Only the cast of changedArg is checked; the value passed on is always RecomposeScopeImplKt.updateChangedFlags(1).
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		VirtualsLobbyScreenKt.LobbyList(items, onBack, model, onRetry, onItemClick, modifier, (Composer) composerArg, changedFlags);
		return Unit.INSTANCE;
	}
}
