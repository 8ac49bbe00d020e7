/*
 * Restart callback that replays one of two composables with the arguments captured at
 * construction. The constructor that starts with a Modifier sets kind 0 and stores the error
 * shell's arguments. The one that starts with the highlight models sets kind 1 and replays
 * HighlightPostContent. Both cases share the same untyped fields, so each branch casts them back
 * to the types its constructor stored, and the int fields change meaning with the kind.
 */
package com.selrinix.rewards.common.ui.layouts.shell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.helpers.video.PlaybackStateCache;
import social.core.presentation.models.highlights.HighlightsUiModel;
import social.core.presentation.models.posts.HighlightsPostUiModel;
import social.ui.components.posts.highlights.HighlightsPostItemKt;

// Restart lambda that recomposes either the error shell (kind 0) or a highlights post (kind 1).
public final class ShellContentLambda implements Function2 {
	public final int kind;
	public final Modifier modifier;
	public final int icon;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	/**
	 * In kind 0, changed and defaultsMask hold what their names say; in kind 1, changed holds the
	 * second index and defaultsMask holds the caller's changed flags.
	 */
	public final int changed;
	public final Object sixth;
	public final int defaultsMask;

	public ShellContentLambda(Modifier modifier, int icon, Function0 action, Function0 action2, UiText uiText, UiText uiText2, UiText uiText3, UiText uiText4, int changed, int defaultsMask) {
		this.kind = 0;
		this.modifier = modifier;
		this.icon = icon;
		this.first = action;
		this.second = action2;
		this.third = uiText;
		this.fourth = uiText2;
		this.fifth = uiText3;
		this.sixth = uiText4;
		this.changed = changed;
		this.defaultsMask = defaultsMask;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		switch (this.kind) {
			case 0: {
				Function0 action = (Function0) this.first;
				Function0 action2 = (Function0) this.second;
				UiText uiText = (UiText) this.third;
				UiText uiText2 = (UiText) this.fourth;
				UiText uiText3 = (UiText) this.fifth;
				UiText uiText4 = (UiText) this.sixth;
				Composer composer = (Composer) arg1;
				((Number) arg2).intValue();
				// Bit 0 is set on the caller's flags; showErrorShell checks that bit to decide
				// whether stored defaults may be kept.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				ErrorShellLayout.showErrorShell(this.modifier, this.icon, action, action2, uiText, uiText2, uiText3, uiText4, composer, changedFlags, this.defaultsMask);
				return Unit.INSTANCE;
			}
			default: {
				HighlightsUiModel highlightsUiModel = (HighlightsUiModel) this.first;
				HighlightsPostUiModel highlightsPostUiModel = (HighlightsPostUiModel) this.second;
				Function1 firstCallback = (Function1) this.third;
				Function1 secondCallback = (Function1) this.fourth;
				PlaybackStateCache playbackStateCache = (PlaybackStateCache) this.fifth;
				Function1 thirdCallback = (Function1) this.sixth;
				Composer composer = (Composer) arg1;
				((Number) arg2).intValue();
				// In kind 1 the caller's flags live in defaultsMask, so that field gets bit 0
				// here, while this.changed is passed on as the second index.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultsMask | 1);
				HighlightsPostItemKt.HighlightPostContent(highlightsUiModel, highlightsPostUiModel, this.icon, firstCallback, secondCallback, playbackStateCache, this.changed, this.modifier, thirdCallback, composer, changedFlags);
				return Unit.INSTANCE;
			}
		}
	}

	public ShellContentLambda(HighlightsUiModel highlightsUiModel, HighlightsPostUiModel highlightsPostUiModel, int index, Function1 firstCallback, Function1 secondCallback, PlaybackStateCache playbackStateCache, int index2, Modifier modifier, Function1 thirdCallback, int changed) {
		this.kind = 1;
		this.first = highlightsUiModel;
		this.second = highlightsPostUiModel;
		this.icon = index;
		this.third = firstCallback;
		this.fourth = secondCallback;
		this.fifth = playbackStateCache;
		// The second index and the changed flags are stored crosswise in changed and defaultsMask,
		// matching how the default branch reads them.
		this.changed = index2;
		this.modifier = modifier;
		this.sixth = thirdCallback;
		this.defaultsMask = changed;
	}
}
