/*
 * Lets one Function2 class re-run any of four composables during recomposition. Each constructor
 * fixes the tag and stores its arguments in five shared Object or Function fields. invoke switches
 * on the tag, casts those fields back to the types that branch expects, and calls the composable
 * with the Composer it receives. The casts only succeed when the constructor used matches the tag,
 * so a tag and its field layout must be changed together.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData;
import gr.valdelor.sportsbook.betslip.ui.overask.OveraskKt;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState;
import gr.valdelor.sportsbook.ui.composables.tooltip.TooltipKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cyroVan.available.ui.components.error.CyroVanStatesKt;
import cyroVan.available.ui.models.CyroVanUiState;

// Shared composable lambda; the tag selects which composable is invoked with the stored arguments.
public final class ScreenContentLambda2 implements Function2 {

	/**
	 * Read only in invoke. The first constructor sets 0, the third sets 2, and the second takes
	 * any value; every tag above 2 reaches the default branch.
	 */
	public final int tag;
	public final Object modifier;
	public final Object state;
	public final Object items;
	public final kotlin.Function onContent;
	public final kotlin.Function onAction;

	/**
	 * The changed argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
	 */
	public ScreenContentLambda2(Modifier modifier, String state, List items, Function2 onContent, Function1 onAction, int changed) {
		this.tag = 0;
		this.modifier = modifier;
		this.state = state;
		this.items = items;
		this.onContent = onContent;
		this.onAction = onAction;
	}

	/**
	 * Used for tag 1 (the overask sheet) and for the default branch. Here items holds button data
	 * or a Function0, depending on the tag.
	 */
	public ScreenContentLambda2(Object state, Object items, Function0 onContent, Function0 onAction, Modifier modifier, int changed, int tag) {
		this.tag = tag;
		this.state = state;
		this.items = items;
		this.onContent = onContent;
		this.onAction = onAction;
		this.modifier = modifier;
	}

	/**
	 * In this constructor the modifier field holds the second text string, not a Modifier.
	 */
	public ScreenContentLambda2(String state, String modifier, String items, Function0 onContent, Function0 onAction) {
		this.tag = 2;
		this.state = state;
		this.modifier = modifier;
		this.items = items;
		this.onContent = onContent;
		this.onAction = onAction;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.tag) {
			case 0:
				Modifier modifier = (Modifier) this.modifier;
				String title = (String) this.state;
				List list = (List) this.items;
				Function2 content = (Function2) this.onContent;
				Function1 action = (Function1) this.onAction;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				// The caller's changed flags are ignored; RecomposeScopeImplKt.updateChangedFlags(1) is passed so the callee does not
				// skip on the first pass.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				ScreenContentKt.screenContent(modifier, title, list, content, action, composer, changedFlags);
				return Unit.INSTANCE;
			case 1:
				BetslipMessageState.Active messageActive = (BetslipMessageState.Active) this.state;
				BetslipFooterButtonData betslipFooterButtonData = (BetslipFooterButtonData) this.items;
				Function0 firstAction = (Function0) this.onContent;
				Function0 secondAction = (Function0) this.onAction;
				Modifier modifier2 = (Modifier) this.modifier;
				Composer composer2 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
				OveraskKt.OveraskSheet(messageActive, betslipFooterButtonData, firstAction, secondAction, modifier2, composer2, changedFlags2);
				return Unit.INSTANCE;
			// Unlike the other branches, this one reads the caller's flags. When the two low bits
			// equal 2, the composer may skip to the group end instead of drawing the tooltip; for
			// changed = 0, 1 or 3, the first argument to shouldExecute is true.
			case 2:
				String firstText = (String) this.state;
				String secondText = (String) this.modifier;
				String thirdText = (String) this.items;
				Function0 firstCallback = (Function0) this.onContent;
				Function0 secondCallback = (Function0) this.onAction;
				Composer composer3 = (Composer) composerArg;
				int changed = ((Integer) changedArg).intValue();
				if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
					// The tooltip receives 0 as its own changed value and null in the third
					// position.
					TooltipKt.DismissibleTooltipContent(0, composer3, null, firstText, secondText, thirdText, firstCallback, secondCallback);
				} else {
					composer3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			// Tag 3, or any other value not matched above, builds the failure state view; here
			// items carries a callback.
			default:
				CyroVanUiState.FailureState failureState = (CyroVanUiState.FailureState) this.state;
				Function0 itemsCallback = (Function0) this.items;
				Function0 contentCallback = (Function0) this.onContent;
				Function0 actionCallback = (Function0) this.onAction;
				Modifier modifier3 = (Modifier) this.modifier;
				Composer composer4 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
				CyroVanStatesKt.showState(failureState, itemsCallback, contentCallback, actionCallback, modifier3, composer4, changedFlags3);
				return Unit.INSTANCE;
		}
	}
}
