/*
 * Lazy-list item content for the jackpot carousel: for each index it picks the JackpotPool from
 * items and decides whether the item counts as visible. It builds the item modifier and calls the
 * supplied itemContent lambda. Visibility comes from the shared visibleFractions state, a map from
 * item index to the fraction shown. Reading that state here makes each item recompose when the map
 * value changes. The invoke arguments are the item scope, the index, the Composer and the changed
 * flags, in that order.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.JackpotPool;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CarouselItemContent implements Function4 {
    public final List items;
    public final ComposableLambdaImpl itemContent;
    public final CarouselLayoutSpec layoutSpec;
    public final SpringSpec placementSpec;
    public final LazyListState listState;
    /**
     * State holding a Map from item index to the visible fraction as a Float; an index with no
     * entry is treated as 0.
     */
    public final MutableState visibleFractions;

    public CarouselItemContent(List items, ComposableLambdaImpl itemContent, CarouselLayoutSpec layoutSpec, SpringSpec placementSpec, LazyListState listState, MutableState visibleFractions) {
        this.items = items;
        this.itemContent = itemContent;
        this.layoutSpec = layoutSpec;
        this.placementSpec = placementSpec;
        this.listState = listState;
        this.visibleFractions = visibleFractions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 1–2 describe the item scope: unless the caller already set them, 4 is stored if the
        // scope changed and 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // Bits 4–5 do the same for the index: 32 if changed, 16 if not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 covers the force bit and the "unchanged" bits of both parameters. Exactly 146
        // means both are unchanged and nothing is forced, so the item may be skipped.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index comes from the lazy list, so it must lie within items or get throws.
        JackpotPool jackpotPool = (JackpotPool) this.items.get(index);
        composer.startReplaceGroup(-1417044930);
        Float fraction = (Float) ((Map) this.visibleFractions.getValue()).get(index);
        // An item counts as visible once at least 90% of it is shown
        boolean mostlyVisible = (fraction != null ? fraction.floatValue() : 0.0f) >= 0.9f;
        // The item modifier is sized from layoutSpec.itemSize and passed through the item scope
        // with placementSpec.
        Modifier modifier = itemScope.a(y2.p(this.layoutSpec.itemSize, Modifier.Companion), null, this.placementSpec, null);
        // itemContent receives the modifier, the pool, a value read from the list state and the
        // visibility flag. It is called with changed flags 0.
        this.itemContent.invoke(modifier, jackpotPool, this.listState.j.a(), Boolean.valueOf(mostlyVisible), composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
