/*
 * Restart callback for screenScaffold. It stores all twelve arguments, both words of changed flags
 * and the defaults mask. When invoked, it passes them all back unchanged except for the updated
 * flags.
 */
package com.selrinix.rewards.common.ui.layouts.shell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda that recomposes the offers shell scaffold.
public final class ShellLayoutLambda implements Function2 {

	public final boolean isVisible;
	public final boolean isLoading;
	public final boolean isDismissable;
	public final Function0 onBack;
	public final Function0 onClose;
	public final Function0 onRetry;
	public final ComposableLambdaImpl header;
	public final Function3 headerSlot;
	public final Function2 bodySlot;
	public final ComposableLambdaImpl footer;
	public final Modifier modifier;
	public final Function2 content;
	/**
	 * At three bits each, the scaffold's twelve parameters plus bit 0 need more than the 32 bits
	 * of one int, so the caller's flags arrive split across changed and changedFlag.
	 */
	public final int changed;
	public final int changedFlag;
	public final int defaultsMask;

	/**
	 * onClose comes before onBack here and in the call below, while the fields are declared the
	 * other way round; only the constructor argument order matters.
	 */
	public ShellLayoutLambda(boolean isVisible, boolean isLoading, boolean isDismissable, Function0 onClose, Function0 onBack, Function0 onRetry, ComposableLambdaImpl header, Function3 headerSlot, Function2 bodySlot, ComposableLambdaImpl footer, Modifier modifier, Function2 content, int changed, int changedFlag, int defaultsMask) {
		this.isVisible = isVisible;
		this.isLoading = isLoading;
		this.isDismissable = isDismissable;
		this.onClose = onClose;
		this.onBack = onBack;
		this.onRetry = onRetry;
		this.header = header;
		this.headerSlot = headerSlot;
		this.bodySlot = bodySlot;
		this.footer = footer;
		this.modifier = modifier;
		this.content = content;
		this.changed = changed;
		this.changedFlag = changedFlag;
		this.defaultsMask = defaultsMask;
	}

	@Override
	public final Object invoke(Object composer, Object changedInstance) {
		Composer currentComposer = (Composer) composer;
		((Number) changedInstance).intValue();
		// Only the first changed word gets bit 1 to mark a recomposition; the second word is
		// passed through updateChangedFlags unchanged.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int updatedChangedFlag = RecomposeScopeImplKt.updateChangedFlags(changedFlag);
		// defaultsMask is passed unchanged, so the same arguments are flagged for defaults on
		// every replay.
		OffersShellScreenScaffoldKt.screenScaffold(isVisible, isLoading, isDismissable, onClose, onBack, onRetry, header, headerSlot, bodySlot, footer, modifier, content, currentComposer, updatedChanged, updatedChangedFlag, defaultsMask);
		return Unit.INSTANCE;
	}
}
