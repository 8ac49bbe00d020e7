/*
 * Re-runs one of three composables from a recompose scope, chosen by the mode each constructor
 * fixes: 0 draws the session limits form, 1 the pre-post content, and any other value the terms
 * block. The text field carries the mode's main input (form data, a pre-post model or a string),
 * and invoke casts it back before the call.
 */
package common.composables.sessionlimits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.viewmodels.sessionlimits.SessionLimitsFormData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.prePost.PrePostModel;
import social.createPost.ui.components.PrePostPreview;

import tournaments.shared.presentation.components.TermsAndConditionsSection;

public final class SessionLimitsBlockLambda implements Function2 {

	public final int mode;
	public final Object text;
	public final Function1 onClick;
	public final Modifier modifier;
	public final boolean enabled;
	/**
	 * Stored caller flags. Modes 0 and 2 OR them with 1 and pass the result through
	 * updateChangedFlags, while mode 1 forwards them unchanged as the last argument.
	 */
	public final int flags;

	public SessionLimitsBlockLambda(int flags, Modifier modifier, String text, Function1 onClick, boolean enabled) {
		this.mode = 2;
		this.text = text;
		this.onClick = onClick;
		this.modifier = modifier;
		this.enabled = enabled;
		this.flags = flags;
	}

	public SessionLimitsBlockLambda(SessionLimitsFormData formData, boolean enabled, Function1 onClick, Modifier modifier, int flags) {
		this.mode = 0;
		this.text = formData;
		this.enabled = enabled;
		this.onClick = onClick;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.mode) {
			case 0:
				SessionLimitsFormData sessionLimitsFormData = (SessionLimitsFormData) this.text;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				SessionLimitsScreenKt.SessionLimitsForm(sessionLimitsFormData, this.enabled, this.onClick, this.modifier, composer, changedFlags);
				return Unit.INSTANCE;
			case 1:
				PrePostModel prePostModel = (PrePostModel) this.text;
				Composer composer2 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				// Mode 1 ignores both the caller's changed value and the stored flags here, and
				// always starts from 3073.
				int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
				PrePostPreview.PrePostContent(prePostModel, this.modifier, this.onClick, this.enabled, composer2, changedFlags2, this.flags);
				return Unit.INSTANCE;
			default:
				String str = (String) this.text;
				Composer composer3 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				// The terms block takes the flags first and the composer second, unlike the other
				// two calls.
				TermsAndConditionsSection.TermsBlock(changedFlags3, composer3, this.modifier, str, this.onClick, this.enabled);
				return Unit.INSTANCE;
		}
	}

	/**
	 * The changed parameter is dropped; only flags is kept, and it becomes the final argument of
	 * PrePostContent.
	 */
	public SessionLimitsBlockLambda(PrePostModel prePostModel, Modifier modifier, Function1 onClick, boolean enabled, int changed, int flags) {
		this.mode = 1;
		this.text = prePostModel;
		this.modifier = modifier;
		this.onClick = onClick;
		this.enabled = enabled;
		this.flags = flags;
	}
}
