/*
 * Re-runs an offer label: it stores the odds badge, offer type, enabled flag and color of one call
 * and passes them again to OfferComposables.OfferLabel with the given composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;

import com.selrinix.sportsbook.event.OddsBadge;
import com.selrinix.sportsbook.market.offers.MarketOfferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferSectionContent implements Function2 {
    public final OddsBadge oddsBadge;
    public final MarketOfferType offerType;
    public final boolean enabled;
    public final long color;

    public OfferSectionContent(OddsBadge oddsBadge, MarketOfferType marketOfferType, boolean enabled, long color, int i) {
        this.oddsBadge = oddsBadge;
        this.offerType = marketOfferType;
        this.enabled = enabled;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only type-checked. The mask is always built from the constant 1
        // through updateChangedFlags, however this callback was invoked.
        OfferComposables.OfferLabel(this.oddsBadge, this.offerType, this.enabled, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
