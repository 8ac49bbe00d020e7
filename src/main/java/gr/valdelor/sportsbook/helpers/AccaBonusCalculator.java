/*
 * Contract for turning an accumulator bonus result into a bonus offer result string in a given
 * currency; both the input and the result may be null.
 */
package gr.valdelor.sportsbook.helpers;

import common.enums.Currency;

import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString;

import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccaBonusCalculator {
    @Nullable
    BetBonusOfferResultString calculate(@Nullable AccaBonusResultModel cashback, @NotNull Currency currency, boolean includeZeroBonus);

    static BetBonusOfferResultString calculateDefault(AccaBonusCalculator accaBonusCalculator, AccaBonusResultModel cashback) {
        // The default path fixes the currency to Currency.DEFAULT and passes true for
        // includeZeroBonus.
        return accaBonusCalculator.calculate(cashback, Currency.DEFAULT, true);
    }
}
