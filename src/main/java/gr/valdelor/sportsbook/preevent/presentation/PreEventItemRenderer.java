/*
 * Per-index item lambda for a lazy list. It looks up the KeyedViewPart at the given index and
 * passes that item's viewPart, with the event id and callbacks, to the matching
 * PreEventMarketTutorial render function. Header, filters, row, stats and AI-insights items each
 * get their own replace group; any other subtype renders nothing.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.preeventpage.KeyedViewPart;
import gr.valdelor.sportsbook.preeventpage.PreEventMarketTutorial;
import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PreEventItemRenderer implements Function4 {
    public final List items;
    public final long eventId;
    public final PreEventOffersParams callbacks;

    public PreEventItemRenderer(List list, long j, PreEventOffersParams preEventOffersParams) {
        this.items = list;
        this.eventId = j;
        this.callbacks = preEventOffersParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        // Mask 6 holds the item-scope bits. When the caller left them zero, this sets 4 if the
        // scope changed or 2 if not. Example: incoming flags 0 with an unchanged scope give i = 2.
        int i = (((Number) obj4).intValue() & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | ((Number) obj4).intValue() : ((Number) obj4).intValue();
        // Mask 48 does the same for the index: 32 when it changed, 16 when not.
        if ((((Number) obj4).intValue() & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        // Skipping is allowed only when i & 147 equals 146, meaning scope unchanged (2), index
        // unchanged (16), bit 128 set and force bit 1 clear. Example: 2 | 16 | 128 = 146.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // The index must be within items; no check is made, so an out-of-range index fails in
            // get.
            KeyedViewPart keyedViewPart = (KeyedViewPart) this.items.get(iIntValue);
            composer.startReplaceGroup(-130815458);
            // Each subtype uses a distinct group key, so changing an index's item type replaces
            // the composed content instead of reusing it.
            if (keyedViewPart instanceof KeyedViewPart.PlayerMarketHeaderItem) {
                composer.startReplaceGroup(-1528238175);
                PreEventMarketTutorial.renderInsightPart(((KeyedViewPart.PlayerMarketHeaderItem) keyedViewPart).viewPart, this.eventId, this.callbacks, composer, 0);
                composer.endReplaceGroup();
            } else if (keyedViewPart instanceof KeyedViewPart.PlayerMarketFiltersItem) {
                composer.startReplaceGroup(-1528233374);
                PreEventMarketTutorial.renderTabPart(((KeyedViewPart.PlayerMarketFiltersItem) keyedViewPart).viewPart, this.eventId, this.callbacks, composer, 0);
                composer.endReplaceGroup();
            } else if (keyedViewPart instanceof KeyedViewPart.PlayerMarketRowItem) {
                composer.startReplaceGroup(-1528228674);
                PreEventMarketTutorial.renderMarketPart(((KeyedViewPart.PlayerMarketRowItem) keyedViewPart).viewPart, this.eventId, this.callbacks, composer, 0);
                composer.endReplaceGroup();
            } else if (keyedViewPart instanceof KeyedViewPart.PlayerMarketStatsItem) {
                composer.startReplaceGroup(-1528224032);
                PreEventMarketTutorial.renderOutcomePart(((KeyedViewPart.PlayerMarketStatsItem) keyedViewPart).viewPart, this.eventId, this.callbacks, composer, 0);
                composer.endReplaceGroup();
            } else if (keyedViewPart instanceof KeyedViewPart.AiInsightsItem) {
                composer.startReplaceGroup(-1528219559);
                PreEventMarketTutorial.renderLazyPart(((KeyedViewPart.AiInsightsItem) keyedViewPart).viewPart, this.eventId, this.callbacks, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Unknown subtypes still open and close an empty group to keep the group structure
                // balanced.
                composer.startReplaceGroup(-1528212408);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
