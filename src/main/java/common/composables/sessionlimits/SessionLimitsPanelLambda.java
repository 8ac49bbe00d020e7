/*
 * Re-runs one of three composables from a recompose scope, chosen by the mode its constructors
 * fix: 0 the limit text field, 1 a six-pack event card, 2 an account info card. The four Object
 * fields hold different types per mode, and invoke casts them back. Mode 2 draws the card only
 * while the request in the mutable state is non-null, and it remembers the three callbacks it
 * builds so they are reused across recompositions.
 */
package common.composables.sessionlimits;

import renlaFen.presentation.WhenDispatchFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;
import gr.valdelor.sportsbook.ui.composables.sixpack.SixPackEventCard;
import gr.valdelor.sportsbook.ui.themedevent.SixPackEventStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.accountInfoCard.presentation.AccountInfoCardKt;
import social.accountInfoCard.presentation.AccountInfoCardStateHolder;
import social.accountInfoCard.presentation.AccountInfoCardViewModel;
import social.accountInfoCard.presentation.models.AccountInfoCardRequest;

public final class SessionLimitsPanelLambda implements Function2 {

	/**
	 * Set to 0, 1 or 2 by the constructors; any value other than 0 or 1 reaches the account info
	 * branch.
	 */
	public final int mode;
	public final Object state;
	public final Object viewState;
	public final Function1 onSelect;
	public final Object onClose;
	public final Object modifier;
	public final Object viewModel;

	/**
	 * Mode 0 stores four strings and an optional Integer and passes them to LimitTextField in the
	 * same order; the changed argument is discarded.
	 */
	public SessionLimitsPanelLambda(String state, String viewState, String onClose, String modifier, Integer viewModel, Function1 onSelect, int changed) {
		this.mode = 0;
		this.state = state;
		this.viewState = viewState;
		this.onClose = onClose;
		this.modifier = modifier;
		this.viewModel = viewModel;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int changed;
		switch (this.mode) {
			case 0:
				String firstText = (String) this.state;
				String secondText = (String) this.viewState;
				String thirdText = (String) this.onClose;
				String fourthText = (String) this.modifier;
				Integer count = (Integer) this.viewModel;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				SessionLimitsScreenKt.LimitTextField(firstText, secondText, thirdText, fourthText, count, this.onSelect, composer, changedFlags);
				return Unit.INSTANCE;
			case 1:
				TopEventUiModel.SixPack sixPackEventUi = (TopEventUiModel.SixPack) this.state;
				Function0 onClick = (Function0) this.viewState;
				Function1 onCloseCallback = (Function1) this.onClose;
				Modifier modifier = (Modifier) this.modifier;
				SixPackEventStyle sixPackEventStyle = (SixPackEventStyle) this.viewModel;
				Composer composer2 = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
				SixPackEventCard.EventCard(sixPackEventUi, onClick, this.onSelect, onCloseCallback, modifier, sixPackEventStyle, composer2, changedFlags2);
				return Unit.INSTANCE;
			default:
				State requestState = (MutableState) this.state;
				AccountInfoCardStateHolder accountInfoCardStateHolder = (AccountInfoCardStateHolder) this.viewState;
				Function1 onCloseAction = (Function1) this.onClose;
				Function0 onDismiss = (Function0) this.modifier;
				AccountInfoCardViewModel accountInfoCardViewModel = (AccountInfoCardViewModel) this.viewModel;
				Composer composer3 = (Composer) composerArg;
				changed = ((Integer) changedArg).intValue();
				// Only this branch honours the caller's flags; when the low two bits equal 2, the
				// composer may skip the whole body.
				if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Reading the state here, inside the composition, means a later change of the
					// request recomposes this scope. A null request opens an empty group and draws
					// nothing.
					if (((AccountInfoCardRequest) requestState.getValue()) == null) {
						// The two branches use different group keys so Compose does not reuse one
						// branch's slots for the other; the single endReplaceGroup below closes
						// both.
						composer3.startReplaceGroup(-1384589589);
					} else {
						composer3.startReplaceGroup(-1384589588);
						ComposerKt.sourceInformationMarkerStart(composer3, -1853324370, "");
						// Both changed calls always run because | does not short-circuit. The
						// callback is rebuilt when the holder or onSelect differs from the last
						// composition, or when nothing has been remembered yet.
						boolean selectChanged = composer3.changed(accountInfoCardStateHolder) | composer3.changed(this.onSelect);
						Object selectCallback = composer3.rememberedValue();
						if (selectChanged || selectCallback == Composer.Companion.getEmpty()) {
							selectCallback = new WhenDispatchFunction(accountInfoCardStateHolder, this.onSelect, 16);
							composer3.updateRememberedValue(selectCallback);
						}
						Function1 selectFunction = (Function1) selectCallback;
						ComposerKt.sourceInformationMarkerEnd(composer3);
						ComposerKt.sourceInformationMarkerStart(composer3, -1853318680, "");
						// The close callback follows the same pattern, keyed on the holder and the
						// close action.
						boolean closeChanged = composer3.changed(accountInfoCardStateHolder) | composer3.changed(onCloseAction);
						Object closeCallback = composer3.rememberedValue();
						if (closeChanged || closeCallback == Composer.Companion.getEmpty()) {
							closeCallback = new androidx.compose.foundation.b_2(accountInfoCardStateHolder, onCloseAction, 21);
							composer3.updateRememberedValue(closeCallback);
						}
						Function1 closeFunction = (Function1) closeCallback;
						ComposerKt.sourceInformationMarkerEnd(composer3);
						ComposerKt.sourceInformationMarkerStart(composer3, -1853313056, "");
						// The dismiss callback follows the same pattern; in this mode the modifier
						// field holds the dismiss Function0.
						boolean dismissChanged = composer3.changed(accountInfoCardStateHolder) | composer3.changed(onDismiss);
						Object dismissCallback = composer3.rememberedValue();
						if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
							dismissCallback = new io.getstream.chat.android.client.plugin.a_2(accountInfoCardStateHolder, onDismiss, 3);
							composer3.updateRememberedValue(dismissCallback);
						}
						Function0 dismissFunction = (Function0) dismissCallback;
						ComposerKt.sourceInformationMarkerEnd(composer3);
						// The container gets the remembered instances, so it sees the same
						// callbacks until one of their inputs changes. It receives null in the
						// fifth position and 0 as its changed flags.
						AccountInfoCardKt.AccountInfoCardContainer(selectFunction, closeFunction, dismissFunction, accountInfoCardViewModel, null, composer3, 0);
					}
					composer3.endReplaceGroup();
				} else {
					composer3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}

	/**
	 * In mode 1, onSelect and the close callback both go to EventCard, with onSelect first;
	 * changed is discarded.
	 */
	public SessionLimitsPanelLambda(TopEventUiModel.SixPack state, Function0 viewState, Function1 onSelect, Function1 onClose, Modifier modifier, SixPackEventStyle viewModel, int changed) {
		this.mode = 1;
		this.state = state;
		this.viewState = viewState;
		this.onSelect = onSelect;
		this.onClose = onClose;
		this.modifier = modifier;
		this.viewModel = viewModel;
	}

	public SessionLimitsPanelLambda(MutableState state, AccountInfoCardStateHolder viewState, Function1 onSelect, Function1 onClose, Function0 modifier, AccountInfoCardViewModel viewModel) {
		this.mode = 2;
		this.state = state;
		this.viewState = viewState;
		this.onSelect = onSelect;
		this.onClose = onClose;
		this.modifier = modifier;
		this.viewModel = viewModel;
	}
}
