/*
 * Compose content lambda that picks one of three bodies by caseIndex, feeding them the two objects
 * captured at construction and taking the Composer and change flags from invoke's arguments. Index
 * 0 draws a live event's player stats section with a switch callback bound to the holder's
 * adapter. Index 1 wraps a bet-builder header in the header holder's palette theme. Any other
 * index wraps an insights model in a palette view holder's theme. The captured objects must match
 * the types the chosen index casts them to, or invoke throws ClassCastException.
 */
package gr.valdelor.sportsbook.viewholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import gr.valdelor.sportsbook.adapters.PlayerStatsAdapter;
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader;
import gr.valdelor.sportsbook.viewModels.EventsUiState;

import BranoLio.ui.models.InsightsUiModel;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Chooses the branch in invoke; values other than 0 and 1 all fall through to the insights
     * body.
     */
    public final int caseIndex;

	public ComposeContentLambda(Object firstArg, Object secondArg, int condition) {
		this.caseIndex = condition;
		this.firstArg = firstArg;
		this.secondArg = secondArg;

    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.caseIndex) {
            case    0: {
				EventsUiState.LiveEvent liveEvent = (EventsUiState.LiveEvent) this.firstArg;
				ComposeCallbackViewHolder viewHolder = (ComposeCallbackViewHolder) this.secondArg;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				// The body runs only when the change flags ask for it: low two bits not equal to
				// 2, or bit 0 set. Otherwise the group is skipped and its earlier output is kept.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					PlayerStatsAdapter adapter = viewHolder.adapter;
					ComposerKt.sourceInformationMarkerStart(composer, -1760365864, "");
					boolean adapterChanged = composer.changedInstance(adapter);
					Object cached = composer.rememberedValue();
					// The callback is rebuilt only when the adapter instance changes or nothing is
					// stored yet. A stable reference across recompositions keeps
					// PlayerStatsSection from seeing a new callback each time.
					if (adapterChanged || cached == Composer.Companion.getEmpty()) {
						// Builds a three-argument reference to
						// PlayerSwitchListener.onSwitchCheckedChange, bound to the adapter; the
						// descriptor string lists its boolean, Player and String parameters.
						PlayerMarketStatsLiveEventViewHolder$bind$1$1$1$1 reference = new PlayerMarketStatsLiveEventViewHolder$bind$1$1$1$1(3,
								adapter, PlayerSwitchListener.class, "onSwitchCheckedChange",
								"onSwitchCheckedChange(ZLgr/valdelor/sportsbook/models/danae/Player;Ljava/lang/String;)V",
								0);
						composer.updateRememberedValue(reference);
						cached = reference;
					}
					kotlin.reflect.KFunction onSwitchChanged = (kotlin.reflect.KFunction) cached;
					ComposerKt.sourceInformationMarkerEnd(composer);
					PlayerStatsSectionKt.PlayerStatsSection(liveEvent, false, (Function3) onSwitchChanged, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				HeaderViewHolder headerViewHolder = (HeaderViewHolder) this.firstArg;
				BetBuilderPlusEventHeader header = (BetBuilderPlusEventHeader) this.secondArg;
				Composer composer2 = (Composer) firstArg;
				int changed2 = (Integer) secondArg;
				if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
					// Header content is themed with this holder's palette, so header colours
					// follow whatever palette the holder carries.
					KdsTheme.KdsThemeProvider(headerViewHolder.palette, true, false, null,
							(Function2) ComposableLambdaKt.composableLambda(composer2, -1547540544, true,
							new androidx.compose.ui.tooling.d(header, headerViewHolder, 18)), composer2, 24624, 12);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				PaletteComposeViewHolder paletteViewHolder = (PaletteComposeViewHolder) this.firstArg;
				InsightsUiModel insights = (InsightsUiModel) this.secondArg;
				Composer composer3 = (Composer) firstArg;
				int changed3 = (Integer) secondArg;
				if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
					// Unlike index 1, the palette is read through getPalette rather than from a
					// field.
					KdsTheme.KdsThemeProvider(paletteViewHolder.getPalette(), true, false, null,
							(Function2) ComposableLambdaKt.composableLambda(composer3, 496078145, true,
							new androidx.compose.foundation.text.contextmenu.internal.e0(insights, 19)),
							composer3, 24624, 12);
				} else {
					composer3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
    }
}
