/*
 * Finds the campaign id of the bet builder booster promotion, either on a receipt or on the flex
 * bet of a leg state. Both lookups walk a list in order and stop at the first PromotionDetailsDto
 * whose promotion type equals the BET_BUILDER_BOOSTER value. When there are several boosters, only
 * the first one's campaign id is returned.
 */
package gr.valdelor.sportsbook.helpers;

import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes;

import gr.valdelor.sportsbook.models.betslip.BetslipBetDto;
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto;
import gr.valdelor.sportsbook.models.betslip.PromotionDetailsDto;
import gr.valdelor.sportsbook.viewModels.BetslipBetState;
import gr.valdelor.sportsbook.viewModels.BetslipLegState;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BoosterPromotionLookup {
    @Nullable
    public static final String campaignIdFromReceipt(@Nullable BetslipReceiptDto receipt) {
        if (receipt != null) {
            List promotions = receipt.getPromotions();
            if (promotions != null) {
                Iterator iterator = promotions.iterator();

                Object candidate;
                // The loop leaves candidate as the first match, or null once the iterator runs
                // out. Every element is cast to PromotionDetailsDto, so an element of another type
                // would throw ClassCastException.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = iterator.next();
                } while(((PromotionDetailsDto)candidate).getPromotionType() != BetslipPromotionTypes.BET_BUILDER_BOOSTER.getValue());

                PromotionDetailsDto promotion = (PromotionDetailsDto)candidate;
                return promotion != null ? promotion.getCampaignId() : null;
            }
        }

        return null;
    }

    @Nullable
    public static final String campaignIdFromBetBuilder(@Nullable BetslipLegState state) {
        if (state != null) {
            BetslipBetState flex = state.flexBetState;
            if (flex != null) {
                BetslipBetDto bet = flex.bet;
                if (bet != null) {
                    List promotions = bet.getAvailablePromotions();
                    if (promotions != null) {
                        Iterator iterator = promotions.iterator();

                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }

                            candidate = iterator.next();
                        } while(((PromotionDetailsDto)candidate).getPromotionType() != BetslipPromotionTypes.BET_BUILDER_BOOSTER.getValue());

                        PromotionDetailsDto promotion = (PromotionDetailsDto)candidate;
                        return promotion != null ? promotion.getCampaignId() : null;
                    }
                }
            }
        }

        return null;
    }
}
