/*
 * Item content for the pre-event LazyColumn. For each index it looks up the PreEventMarketModel,
 * reads the selected id from the shared selection state, and renders PreEventListKt.PreEventItem
 * with the list's listener, scroll state, key map and item content lambda. Each item also gets a
 * remembered function that clears the selection by setting that state to null.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventItemContent implements kotlin.jvm.functions.Function4 {
	public final List items;
	public final PreEventListDependencies listener;
	public final LazyListState listState;
	public final Map itemKeys;
	public final Function2 itemContent;
	public final MutableState selectedState;

	public PreEventItemContent(List list, PreEventListDependencies preEventListDependencies, LazyListState lazyListState, Map map, Function2 function2, MutableState mutableState) {
		this.items = list;
		this.listener = preEventListDependencies;
		this.listState = lazyListState;
		this.itemKeys = map;
		this.itemContent = function2;
		this.selectedState = mutableState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		androidx.compose.foundation.lazy.LazyItemScope lazyListScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
		int index = ((Number) obj2).intValue();
		Composer composer = (Composer) obj3;
		int changed = ((Number) obj4).intValue();
		int dirty;
		// When the caller has not filled the scope bits (mask 6), the scope is compared and the
		// result recorded as 4 if it changed or 2 if not.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(lazyListScope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Same for the index in bits 0x30: 32 when it changed, 16 when it did not.
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(index) ? 32 : 16;
		}
		// Skippable only when dirty & 147 equals 146, for example an unchanged scope (2) plus an
		// unchanged index (16) plus bit 128 from the caller; any other combination composes the
		// item.
		if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			// index must be a valid position in items, otherwise List.get throws.
			PreEventMarketModel preEventMarketModel = (PreEventMarketModel) this.items.get(index);
			composer.startReplaceGroup(607309966);
			State selected = this.selectedState;
			String selectedId = (String) selected.getValue();
			ComposerKt.sourceInformationMarkerStart(composer, 1127981058, "");
			boolean stateChanged = composer.changed(selected);
			Object rememberedValue = composer.rememberedValue();
			// The clear-selection function is rebuilt only when the selection state object changes
			// or nothing has been remembered yet, so items keep the same lambda instance across
			// recompositions.
			if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
				Object clearSelection = new PreEventDispatchFunction(selected, 0);
				composer.updateRememberedValue(clearSelection);
				rememberedValue = clearSelection;
			}
			ComposerKt.sourceInformationMarkerEnd(composer);
			// Passes 0 as the changed flags, so PreEventItem gets no precomputed change
			// information about its arguments.
			PreEventListKt.PreEventItem(preEventMarketModel, this.listener, this.listState, selectedId, this.itemKeys, this.itemContent, (Function0) rememberedValue, composer, 0);
			composer.endReplaceGroup();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
