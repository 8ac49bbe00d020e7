/*
 * Holds every argument of PreEventListKt.PreEventList and calls it again with those same arguments
 * when invoked with a composer. The list, listener, modifier, list state, padding, title,
 * empty-state function, key map, three content lambdas and sections are passed in PreEventList's
 * parameter order. Any change to that signature has to be mirrored in both the constructor and
 * this call.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventListWrapper implements Function2 {
	public final List items;
	public final PreEventListDependencies listener;
	public final Modifier modifier;
	public final LazyListState listState;
	public final float topPadding;
	public final String title;
	public final Function0 emptyState;
	public final Map keyIndexes;
	public final Function2 headerContent;
	public final Function2 itemContent;
	public final Function2 footerContent;
	public final List sections;

	public PreEventListWrapper(List list, PreEventListDependencies preEventListDependencies, Modifier modifier, LazyListState lazyListState, float f, String str, Function0 function0, Map map, Function2 function2, Function2 function22, Function2 function23, List list2, int changed) {
		this.items = list;
		this.listener = preEventListDependencies;
		this.modifier = modifier;
		this.listState = lazyListState;
		this.topPadding = f;
		this.title = str;
		this.emptyState = function0;
		this.keyIndexes = map;
		this.headerContent = function2;
		this.itemContent = function22;
		this.footerContent = function23;
		this.sections = list2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first invoke argument must be the Composer, or the cast fails.
		final androidx.compose.runtime.Composer composer = (Composer) obj;
		int it = 1;
		// RecomposeScopeImplKt.updateChangedFlags(1) forces recomposition of the whole call rather than letting it skip.
		PreEventListKt.PreEventList(this.items, this.listener, this.modifier, this.listState, this.topPadding, this.title, this.emptyState, this.keyIndexes, this.headerContent, this.itemContent, this.footerContent, this.sections, composer, RecomposeScopeImplKt.updateChangedFlags(it));
		return Unit.INSTANCE;
	}
}
