/*
 * Replays a single-text composable from a recompose scope: mode 0 shows a caption and mode 1 the
 * responsible gaming footer, with the same string passed to either.
 */
package common.composables.sessionlimits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.ui.composables.footer.PreEventFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContentLambda implements Function2 {

	public final int mode;
	public final String text;

	public TitleContentLambda(String text) {
		this.mode = 0;
		this.text = text;
	}

	// The int argument only selects this constructor; the mode is always 1.
	public TitleContentLambda(String text, int flags) {
		this.mode = 1;
		this.text = text;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int changed;
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) composerArg;
				changed = ((Integer) changedArg).intValue();
				// The caption honours the caller's flags, so changed = 2 lets the composer skip.
				// When it runs, CaptionText gets 0 as its own flags and null in the third
				// position.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					SessionLimitsScreenKt.CaptionText(0, composer, null, text);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				PreEventFooterKt.ResponsibleGaming(composer2, RecomposeScopeImplKt.updateChangedFlags(1), text);
				return Unit.INSTANCE;
		}
	}
}
