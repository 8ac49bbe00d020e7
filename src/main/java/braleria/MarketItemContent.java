/*
 * Item content for a lazy list: for each index it looks up that outcome in the captured list and
 * composes a full-width MarketOutcomeButton with the shared colors, click handler and current
 * market status. It records whether the item scope and index changed in the incoming flags and
 * skips composition when nothing needs redrawing.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Outcome;
import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import ag.obraria.virtualstadium.braleria.model.Market2;
import ag.obraria.virtualstadium.braleria.model.MarketStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MarketItemContent implements Function4 {

    public final List markets;
    /**
     * Read through getStatus on each composed item, so every button shows the status current at
     * that composition.
     */
    public final Market2 marketStatus;
    public final CardColors colors;
    public final Function1 onClick;

    public MarketItemContent(List list, Market2 market2, CardColors cardColors, Function1 function1) {
        this.markets = list;
        this.marketStatus = market2;
        this.colors = cardColors;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        // The index is used directly with markets.get, so it must be below markets.size or the
        // lookup throws.
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When bits 1 and 2 are clear the caller gave no change state for the item scope, so the
        // composer is asked: 4 if it changed, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // Same for the index in bits 4 and 5: 32 if changed, 16 if same.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked bits to equal 146, that is bits 2, 16 and 128 set and bit 0
        // clear. Example: incoming 0 with both unchanged gives 18, and 18 is not 146, so the item
        // still composes.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            Outcome outcome = (Outcome) markets.get(index);
            // The button is wrapped in a replaceable group so its slots are matched as one unit
            // across recompositions.
            composer.startReplaceGroup(2010051260);
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MarketStatus status = marketStatus.getStatus();
            Function1 function1 = onClick;
            LastEventMarketComposables.MarketOutcomeButton(modifier, outcome, colors, status, function1, composer, 6);
            composer.endReplaceGroup();
        } else {
            // Lets the composer keep the previous output for this item.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
