/*
 * The single shared label size, Size12, used when MarketOfferBadgesContent draws its offer label.
 */
package melveNo.presentation;

import com.selrinix.sportsbook.market.offers.MarketOfferLabelSize;

import org.jetbrains.annotations.NotNull;

public final class MarketOfferConstants {

    @NotNull
    public static final MarketOfferLabelSize labelSize = MarketOfferLabelSize.Size12;
}
