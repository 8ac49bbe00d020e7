/*
 * Builds small UI values for bet-of-day odds badges: the display text for an odds value, and the
 * kind of trailing triangle a badge should point to. Both methods are static and stateless, and
 * resolveLegState reads three parallel lists that share one index per badge.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadgesUiModel;
import com.selrinix.sportsbook.betofday.presentation.models.TrailingTriangle;
import com.selrinix.sportsbook.event.OddsBadge;
import com.selrinix.sportsbook.market.offers.MarketOfferType;
import com.selrinix.ui.utils.UiText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class BetOfDayUiMapper {
    public static final UiText createOddsValue(Integer num, boolean isPercentage, int formatRes, MarketOfferType marketOfferType) {
        // With no number, the offer type's label resource is shown, or null is returned when there
        // is no offer type either.
        if (num == null) {
            if (marketOfferType != null) {
                return new UiText.ResourceText(marketOfferType.labelRes);
            }
            return null;
        }
        // Percentage mode builds the text directly, so 15 becomes "15%"; otherwise 15 is passed as
        // the argument of the formatRes string resource.
        return isPercentage ? new UiText.DynamicText(num + "%") : new UiText.ResourceText(formatRes, num);
    }

    // Looks past the given position for the next badge that has an offer or is sponsored / a tooltip.
    public static final TrailingTriangle resolveLegState(List<BetOfDayBadgesUiModel.BadgeItem> badges, int position, ArrayList<MarketOfferType> offers, ArrayList<Boolean> offerFlags) {
        Object next;
        // The scan runs from position + 1 to the last badge index. When position is already the
        // last index the range is empty and the result is ToEnd. offers must have at least as many
        // entries as badges, or get throws.
        Iterator<Integer> it = new IntRange(position + 1, CollectionsKt.getLastIndex(badges)).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            int index = ((Number) next).intValue();
            if (offers.get(index) != null || (badges.get(index).getType() instanceof OddsBadge.Sponsored) || (badges.get(index).getType() instanceof OddsBadge.Tooltip)) {
                break;
            }
        }
        Integer num = (Integer) next;
        if (num != null) {
            int foundIndex = num.intValue();
            // Sponsored is checked before Tooltip, and both are checked before any offer at the
            // same index.
            if (badges.get(foundIndex).getType() instanceof OddsBadge.Sponsored) {
                return TrailingTriangle.ToSponsored.INSTANCE;
            }
            if (badges.get(foundIndex).getType() instanceof OddsBadge.Tooltip) {
                return TrailingTriangle.ToTooltip.INSTANCE;
            }
            MarketOfferType marketOfferType = offers.get(foundIndex);
            if (marketOfferType == null) {
                return TrailingTriangle.ToEnd.INSTANCE;
            }
            // offerFlags may be shorter than badges, and a missing entry counts as false: a match
            // at index 3 with only two flags gives ToOffer(offer, false).
            return new TrailingTriangle.ToOffer(marketOfferType, (foundIndex < 0 || foundIndex >= offerFlags.size()) ? Boolean.FALSE : offerFlags.get(foundIndex).booleanValue());
        }
        return TrailingTriangle.ToEnd.INSTANCE;
    }
}
