/*
 * Draws a player statistics card for a live event: a column with a title row and a live/tournament
 * toggle, the stat list for the chosen mode, and a bottom divider. A remembered boolean, reset to
 * true whenever the player id changes, chooses between the event's live and season items and the
 * matching title. Flipping the toggle calls a remembered callback that captures onSwitchChanged,
 * the event and that boolean. The function follows the Compose restart-group protocol: unchanged
 * inputs let it skip its body, and afterwards it attaches a lambda that can re-run it with the
 * same arguments.
 */
package gr.valdelor.sportsbook.viewholders;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.ComposeLayoutHelper;
import BranoLio.ui.ComposeNodeHelper;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.jackpots.utilities.ComposeUtils;
import com.selrinix.sportsbook.modifier.ItemBackgroundKt;
import com.selrinix.sportsbook.switches.SwitchComponents;

import gr.valdelor.sportsbook.betslip.ui.content.BetslipLegContentLambda;
import gr.valdelor.sportsbook.models.danae.Player;
import gr.valdelor.sportsbook.ui.composables.PlayerStatsComposables;
import gr.valdelor.sportsbook.viewModels.EventsUiState;
import gr.valdelor.sportsbook.viewModels.PlayerMarketStat;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlayerStatsSectionKt {

	public static final void PlayerStatsSection(EventsUiState.LiveEvent liveEvent, boolean enabled, Function3 onSwitchChanged, Composer composer, int changed) {
		Composer current = composer.startRestartGroup(-159492377);
		// Adds per-parameter flags: liveEvent gets 4 if changed or 2 if not, enabled is fixed at
		// 0x10, and onSwitchChanged gets 256 if a new instance or 128 if not. Example: with
		// changed 0 and nothing new, dirty is 0x92, so dirty & 0x93 equals 146 and the body may be
		// skipped.
		int dirty = changed | (current.changed(liveEvent) ? 4 : 2) | 0x10 | (current.changedInstance(onSwitchChanged) ? 256 : 128);
		if (current.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			current.startDefaults();
			int dirtyAfterDefaults;
			// When bit 0 of the caller's flags is set and defaults are still valid, the stored
			// defaults are kept. In both branches the enabled bits (0x70) are cleared from the
			// flags used further on.
			if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
				current.skipToGroupEnd();
				dirtyAfterDefaults = dirty & ~0x70;
			} else {
				// enabled always takes its default value here
				enabled = ComposeUtils.isEnabled(current);
				dirtyAfterDefaults = dirty & ~0x70;
			}
			current.endDefaults();
			// A missing player gives a null id, and that null still serves as the key for the
			// remembered toggle state.
			Player player = liveEvent.getPlayer();
			Long playerId = player != null ? player.getId() : null;
			ComposerKt.sourceInformationMarkerStart(current, 1346655611, "");
			boolean playerChanged = current.changed(playerId);
			Object cached = current.rememberedValue();
			Composer$a_2$a empty = Composer.Companion.getEmpty();
			// When the player id changes, or nothing is stored yet, the stored value is replaced
			// with one seeded with TRUE, so every new player starts on live stats.
			if (playerChanged || cached == empty) {
				cached = a3.f(Boolean.TRUE);
				current.updateRememberedValue(cached);
			}
			// true while the live stats are shown, false for the tournament stats
			State liveSelected = (MutableState) cached;
			ComposerKt.sourceInformationMarkerEnd(current);
			// The list shown is chosen from the same state that drives the title and the toggle,
			// so all three stay in agreement.
			List<PlayerMarketStat> items = ((Boolean) liveSelected.getValue()).booleanValue() ? liveEvent.liveItems : liveEvent.seasonItems;
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(current).getSectionPadding(), 0.0F);
			long backgroundColor = KdsTheme.getColorScheme(current).getBackground().card.primary.defaultColor;
			long borderColor = KdsTheme.getColorScheme(current).getBorder().getCard().mutedColor;
			// The same width is used for the card border and for the bottom divider's thickness.
			float borderWidth = 1;
			Modifier sectionModifier = arch.compose.JavaComposeBridge.padding(ItemBackgroundKt.itemBackground(paddedModifier, backgroundColor, borderColor, borderWidth),
					KdsTheme.getSemanticsLocal(current).spacing, 0.0F);
			ComposerKt.sourceInformationMarkerStart(current, 1341605231, "");
			androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
					androidx.compose.ui.Alignment.Companion.getStart(), current, 0);
			int columnKeyHash = ComposeLayoutHelper.startLayout(-1159599143, current, current,
					"CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
			PersistentCompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
			Modifier columnModifier = ComposedModifierKt.materializeModifier(current, sectionModifier);
			ComposeUiNode.Companion.getClass();
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
			ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
			// A layout node needs an applier; without one the call reports the error and
			// composition does not go on.
			if (current.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			current.startReusableNode();
			// The node is created on first insertion and reused on later recompositions, before
			// its measure policy, locals, key hash and modifier are set.
			if (current.getInserting()) {
				current.createNode(constructor);
			} else {
				current.useNode();
			}
			Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			JavaComposeBridge.updaterSet(current, columnPolicy, setMeasurePolicy);
			Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			JavaComposeBridge.updaterSet(current, columnLocals, setCompositionLocals);
			Integer columnHash = columnKeyHash;
			Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			JavaComposeBridge.updaterSet(current, columnHash, setCompositeKeyHash);
			Function1<ComposeUiNode, Unit> nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
			JavaComposeBridge.updaterReconcile(current, nodeUpdater);
			Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
			JavaComposeBridge.updaterSet(current, columnModifier, setModifier);
			ComposerKt.sourceInformationMarkerStart(current, 2093002350, "");
			ComposerKt.sourceInformationMarkerStart(current, 6214992, "");
			androidx.compose.foundation.layout.a3.a(current, JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(current).spacing));
			ComposerKt.sourceInformationMarkerStart(current, 844473419, "");
			RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), current, 48);
			int rowKeyHash = ComposeLayoutHelper.startLayout(-1159599143, current, current,
					"CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
			PersistentCompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
			Modifier rowModifier = ComposedModifierKt.materializeModifier(current, modifierCompanion);
			ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
			if (current.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			current.startReusableNode();
			if (current.getInserting()) {
				current.createNode(constructor);
			} else {
				current.useNode();
			}
			JavaComposeBridge.updaterSet(current, rowPolicy, setMeasurePolicy);
			JavaComposeBridge.updaterSet(current, rowLocals, setCompositionLocals);
			// Applies the key hash and node reconciliation in one call, using the same setter and
			// updater the column applied in two separate steps.
			ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, current, setCompositeKeyHash, current, nodeUpdater);
			JavaComposeBridge.updaterSet(current, rowModifier, setModifier);
			ComposerKt.sourceInformationMarkerStart(current, 1456264949, "");
			ComposerKt.sourceInformationMarkerStart(current, -1097789613, "");
			// The weight is the constant 1.0, so this check never fails. The title fills whatever
			// row width the toggle leaves.
			if (!(1.0F > 0.0)) {
				androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
			}
			LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
			// The title resource follows the toggle state: live stats title when true, tournament
			// title when false.
			String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(((Boolean) liveSelected.getValue()).booleanValue() ? R.string.player_stats_live_player_stats
					: R.string.player_stats_tournament_player_stats, current, 0)
;
			androidx.compose.ui.text.TextStyle titleStyle = KdsTheme.getTypography(current).getHeading().small;

			JavaComposeBridge.text(
					title,
					weight,
					KdsTheme.getColorScheme(current).getText().secondary.defaultColor,
					null,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					1,
					0,
					null,
					titleStyle,
					current,
					0,
					24576,
					114680);
			androidx.compose.foundation.layout.a3.a(current, JavaComposeBridge.width(modifierCompanion, 4));
			String liveLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.player_stats_live, current, 0);
			String tournamentLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.player_stats_tournament, current, 0);
			// Fixed test tag so UI tests can find the toggle.
			Modifier toggleModifier = TestTagKt.testTag(modifierCompanion, "stats_under_player_props_live_season_toggle");
			// The switch's checked side means tournament, so its value is the inverse of the live
			// flag.
			boolean tournamentChecked = !(Boolean) liveSelected.getValue();
			ComposerKt.sourceInformationMarkerStart(current, 241715916, "");
			// The callback is rebuilt when the state object changes, when onSwitchChanged was
			// flagged as a new instance ((dirty & 0x380) == 256), or when liveEvent was flagged
			// changed ((dirty & 0xe) == 4). Without this, a stale callback would keep calling an
			// old event or listener.
			boolean invalid = current.changed(liveSelected) | (dirtyAfterDefaults & 0x380) == 256 | (dirtyAfterDefaults & 0xe) == 4;
			Object toggleCallback = current.rememberedValue();
			if (invalid || toggleCallback == empty) {
				// The stored callback captures onSwitchChanged, the event and the toggle state.
				toggleCallback = new androidx.datastore.core.d0(onSwitchChanged, 5, liveEvent, liveSelected);
				current.updateRememberedValue(toggleCallback);
			}

			Function1 onCheckedChange = (Function1) toggleCallback;
			ComposerKt.sourceInformationMarkerEnd(current);

			SwitchComponents.ToggleSwitch(toggleModifier, tournamentChecked, onCheckedChange, liveLabel, tournamentLabel, 0L, 0L, 0L, 0L, 0.0F, 0L, 0L,
					null, 0, null, current, 6);
			InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);
			androidx.compose.foundation.layout.a3.a(current, JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(current).spacing));
			// With no items, neither the list nor its trailing spacer is drawn. The two replace
			// groups use distinct keys, so the runtime swaps content cleanly when the list empties
			// or fills.
			if (!((Collection) items).isEmpty()) {
				current.startReplaceGroup(7781793);
				// The enabled value resolved in the defaults step is passed down to the list.
				PlayerStatsComposables.PlayerStatsList(items, enabled, SizeKt.fillMaxWidth(TestTagKt.testTag(modifierCompanion, "player_stats"), 1.0F), current, 3120);
				InsetsPaddingListener.addSpacer(modifierCompanion, KdsTheme.getSemanticsLocal(current).spacing, current);
			} else {
				current.startReplaceGroup(2743921);
				current.endReplaceGroup();
			}
			androidx.compose.material.j.a(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getColorScheme(current).getBorder().getDivider().mutedColor, borderWidth, 0.0F, current,
					390);
			InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);
		} else {
			current.skipToGroupEnd();
		}
		// A scope is returned only when this call can be recomposed on its own. The lambda
		// attached to it captures the caller's original flags, the event, the callback and the
		// resolved enabled value.
		RecomposeScopeImpl scope = current.endRestartGroup();
		if (scope != null) {
			scope.d = new BetslipLegContentLambda(changed, 1, liveEvent, onSwitchChanged, enabled);
		}
	}
}
