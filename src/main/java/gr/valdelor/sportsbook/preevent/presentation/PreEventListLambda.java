package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.m1;
import androidx.compose.ui.platform.TestTagKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of the pre-event list: fills the size, links nested scrolling, pads for the
 * header and the floating button, and builds the list contents.
 */
public final class PreEventListLambda implements Function2 {
	public final Map $headerIndexes;
	public final Map $itemContents;
	public final float $topPadding;
	public final Function2 emptyContent;
	public final LazyListState $listState;
	public final Function2 $headerContent;
	public final List $items;
	public final PreEventListDependencies $listener;
	public final MutableState $selectedState;
	public final Function2 $footerContent;
	public final Modifier $modifier;


	public PreEventListLambda(Modifier modifier, float f, LazyListState lazyListState, Function2 headerContent, Map headerIndexes, List items, PreEventListDependencies listener, MutableState mutableState, Map itemContents, Function2 footerContent, Function2 emptyContent) {
		this.$modifier = modifier;
		this.$topPadding = f;
		this.$listState = lazyListState;
		this.$headerContent = headerContent;
		this.$headerIndexes = headerIndexes;
		this.$items = items;
		this.$listener = listener;
		this.$selectedState = mutableState;
		this.$itemContents = itemContents;
		this.$footerContent = footerContent;
		this.emptyContent = emptyContent;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer $composer = (Composer) obj;
		int $changed = (Integer) obj2;
		// Skips the whole body when inputs are unchanged and recomposition allows skipping.
		if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			Modifier modifier = this.$modifier;
			androidx.compose.foundation.layout.h0 fillMaxSize = y2.c;
			// The test tag lets UI tests find the list.
			modifier = TestTagKt.testTag(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier.then(fillMaxSize), m1.d($composer), null), "pre_event_lazy_list");
			// Top padding is the caller's value; bottom padding is the FAB padding dimension so
			// the last item clears the button.
			PaddingValuesImpl contentPadding = arch.compose.JavaComposeBridge.paddingValues(0.0f, this.$topPadding, 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.betano.sportsbook.R.dimen.fab_bottom_padding, $composer, 0));
			ComposerKt.sourceInformationMarkerStart($composer, -473815752, "");
			// Any changed input forces a new content builder; otherwise the remembered one is
			// reused, keeping the list from rebuilding its items.
			boolean it = (($composer.changed(this.$headerContent) | $composer.changedInstance(this.$headerIndexes)) | $composer.changed(this.$items)) | $composer.changed(this.$listener);
			it |= $composer.changed(this.$listState);
			it |= $composer.changed(this.$selectedState);
			it |= $composer.changedInstance(this.$itemContents);
			it |= $composer.changed(this.$footerContent);
			it |= $composer.changed(this.emptyContent);
			Object rememberedValue = $composer.rememberedValue();
			LazyListState listState;
			// The empty marker means nothing was stored yet, as on first composition.
			if (it || rememberedValue == Composer.Companion.getEmpty()) {
				listState=this.$listState;
				PreEventLazyListContent2 content = new PreEventLazyListContent2(this.$headerContent, this.$headerIndexes, this.$items, this.emptyContent, this.$listener, listState, this.$itemContents, this.$footerContent, this.$selectedState);
				$composer.H(content);
				rememberedValue = content;
			} else {
				listState = this.$listState;
			}
			ComposerKt.sourceInformationMarkerEnd($composer);
			// Mask 504 has default bits for the parameters passed as null or false, so the list
			// uses its own defaults for them.
			androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, listState, contentPadding, false, null, null, null, false, null, (Function1) rememberedValue, $composer, 0, 504);
		} else {
			$composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
