/*
 * Turns a limits result for one bet into that bet's maximum stake. The limit is capped by the
 * applicable bonus token's value unless that token is risk-free, optionally rounded to the
 * configured stake decimals, and then written into the bet model and pushed through the state
 * holder's updateBetState. When a token applies, the bet also records it.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts;

import com.selrinix.sportsbook.network.model.BetslipLimitsDto;

import common.enums.BetslipBonusTokenType;
import common.helpers.ResultCallbackTask;
import common.models.BetslipConfigurationDto;
import common.models.CommonSbCasinoConfiguration;
import common.models.ServerConfigurationIf;

import gr.valdelor.sportsbook.models.betslip.BetslipBetDto;
import gr.valdelor.sportsbook.viewModels.BetslipBetState;
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BetslipMaxAmountCallback extends ResultCallbackTask {
    public final String $betId;
    public final BetslipBetState $betModel;
    public final Integer $betSlipLegIndex;
    public final BetslipBetAmountsStateHolder stateHolder;

    public BetslipMaxAmountCallback(Integer num, BetslipBetAmountsStateHolder betslipBetAmountsStateHolder, BetslipBetState betslipBetState, String str) {
        this.$betSlipLegIndex = num;
        this.stateHolder = betslipBetAmountsStateHolder;
        this.$betModel = betslipBetState;
        this.$betId = str;
    }

    @Override
    public final void onResult(Object result) {
        BetslipLimitsDto maxAmountType = (BetslipLimitsDto) result;
        // A null result leaves the bet and state untouched.
        if (maxAmountType != null) {
            // One above the limit serves as a fallback, so with no token or a risk-free one the
            // min below picks the limit itself. For example, limit 100 gives fallback 101 and
            // min(101, 100) = 100, while a token worth 20 gives 20.
            float maxAmount = maxAmountType.getMaxAmount() + 1;
            Integer num = this.$betSlipLegIndex;
            BetslipBetAmountsStateHolder betslipBetAmountsStateHolder = this.stateHolder;
            // A leg index picks that leg's token, and without one the betslip's default token is
            // used.
            BonusTokenViewModel bonusTokenViewModel = num != null ? betslipBetAmountsStateHolder.betslip.getBonusToken(num) : betslipBetAmountsStateHolder.betslip.getDefaultBonusToken();
            float fMin = bonusTokenViewModel != null && bonusTokenViewModel.getType() != BetslipBonusTokenType.RISK_FREE ? bonusTokenViewModel.getValue() : maxAmount;
            float fMin2 = Math.min(fMin, maxAmountType.getMaxAmount());
            ServerConfigurationIf serverConfigurationIfGetServerConfiguration = betslipBetAmountsStateHolder.localConfiguration.getServerConfiguration();
            double doubleValue = fMin2;
            CommonSbCasinoConfiguration casinoConfiguration = betslipBetAmountsStateHolder.stakeFormatter.configurationProvider.getCasinoConfiguration();
            // Two decimals are used unless the casino configuration and its betslip configuration
            // both exist to supply another value.
            int maximumStakeDecimals = 2;
            if (casinoConfiguration != null) {
                BetslipConfigurationDto betslipConfiguration = casinoConfiguration.getBetslipConfiguration();
                if (betslipConfiguration != null) {
                    maximumStakeDecimals = betslipConfiguration.getMaximumStakeDecimals();
                }
            }
            // Rounding only runs when the server configuration exists and enables it; otherwise
            // the float is widened to double without rounding.
            if (serverConfigurationIfGetServerConfiguration != null) {
                BetslipConfigurationDto betslipConfiguration2 = serverConfigurationIfGetServerConfiguration.getBetslipConfiguration();
                if (betslipConfiguration2 != null && betslipConfiguration2.getM2dRounding()) {
                    // Two-step rounding through float, as elsewhere in the betslip: first to one
                    // extra decimal, then to the target scale. Example with 2 decimals: 2.344999
                    // becomes 2.345, whose float form is about 2.3450000286, so half-even then
                    // gives 2.35.
                    doubleValue = BigDecimal.valueOf(new BigDecimal(String.valueOf(doubleValue)).setScale(maximumStakeDecimals + 1, RoundingMode.HALF_EVEN).floatValue()).setScale(maximumStakeDecimals, RoundingMode.HALF_EVEN).doubleValue();
                }
            }
            // The model amount is set before updateBetState, so both hold the same value.
            this.$betModel.amount = doubleValue;
            this.stateHolder.updateBetState(this.$betId, this.$betSlipLegIndex, null, new StakeUpdater(this.stateHolder, doubleValue));
            if (bonusTokenViewModel != null) {
                BetslipBetDto bet = this.$betModel.bet;
                if (bet != null) {
                    bet.bonusTokenId = String.valueOf(bonusTokenViewModel.getQuantity());
                }
            }
        }
    }
}
