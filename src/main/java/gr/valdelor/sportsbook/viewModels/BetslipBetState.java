/*
 * Mutable state for one betslip bet: it wraps a BetslipBetDto together with the stake amount, a
 * composite key, selection and each-way flags, and the latest odds movement with its time. setBet
 * swaps in a new DTO and, when asked, first compares its odds with those of the previous DTO to
 * record UP or DOWN; it then rebuilds betKey. The static rounding helper depends only on the
 * cached territory configuration.
 */
package gr.valdelor.sportsbook.viewModels;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinix.android_utils.resources.StringResources;
import com.selrinix.sportsbook.betting_common.model.OddsMovement;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.enums.BetslipBonusTokenType;
import common.helpers.TerritoryManager;
import common.models.BetslipConfigurationDto;
import common.models.ServerConfigurationIf;

import gr.valdelor.sportsbook.helpers.BetslipAccaBonusSummaryHelper;
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto;
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BetslipBetState {

    @Nullable
    public AccaBonusResultModel accaBonus;

    @Nullable
    public final ServerConfigurationIf serverConfig;
    public double amount;
    public BetslipBetDto bet;
    public String betKey;
    public final BetslipAccaBonusSummaryHelper helper;
    public boolean selected;

    /**
     * The SystemClock.uptimeMillis value of the last recorded odds change; 0 means none has been
     * recorded.
     */
    public long oddsChangeTime = 0;

    @NonNull
    public OddsMovement oddsMovement = OddsMovement.SAME;
    public boolean eachWay = false;
    public BetslipBonusTokenType bonusTokenType;

    public BetslipBetState(BetslipBetDto betslipBetDto, @Nullable ServerConfigurationIf serverConfigurationIf, StringResources stringResources) {
        this.serverConfig = serverConfigurationIf;
        this.helper = new BetslipAccaBonusSummaryHelper(serverConfigurationIf, stringResources);
        // bet is still null here, so the odds comparison finds no baseline and the movement starts
        // as SAME.
        setBet(betslipBetDto, true, true);
    }

    public static double roundToBetslipPrecision(double d) {
        BetslipConfigurationDto betslipConfiguration;
        ServerConfigurationIf cachedConfiguration = TerritoryManager.instance.getCachedConfiguration();
        if (cachedConfiguration != null && (betslipConfiguration = cachedConfiguration.getBetslipConfiguration()) != null && betslipConfiguration.getM2dRounding()) {
            // With m2d rounding on, the value is rounded to 3 places and then to 2, both
            // half-even, passing through float. For example, 2.0049 becomes 2.005 and then 2.01,
            // where rounding straight to 2 places would give 2.00. Without a cached configuration,
            // or with the option off, d comes back unchanged.
            return BigDecimal.valueOf(new BigDecimal(String.valueOf(d)).setScale(3, RoundingMode.HALF_EVEN).floatValue()).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
        }
        return d;
    }

    /**
     * z copies the amount from the DTO. z2 compares odds before this.bet is replaced, so the
     * previous DTO is the baseline; without z2 the movement and its time are reset.
     */
    public final void setBet(BetslipBetDto betslipBetDto, boolean z, boolean z2) {
        if (z2) {
            updateOddsMovement(betslipBetDto.getBetOdds());
        } else {
            this.oddsMovement = OddsMovement.SAME;
            this.oddsChangeTime = 0L;
        }
        this.bet = betslipBetDto;
        if (z) {
            this.amount = betslipBetDto.getBetAmount();
        }
        // A tab id of 0 is treated as tab 1.
        int betslipTabId = this.bet.getBetslipTabId() == 0 ? 1 : this.bet.getBetslipTabId();
        // The key is the selection ids (or the bet-parts tag when the ids are empty), the bet type
        // and the tab, joined by dashes. For example, ids "A", type "X" and tab 0 give "A-X-1".
        this.betKey = (StringUtilsKt.hasLength(this.bet.getSelectionIds()) ? this.bet.getSelectionIds() : this.bet.getBetPartsTag()) + "-" + this.bet.getBetType() + "-" + betslipTabId;
    }

    public final void updateOddsMovement(double newOdds) {
        BetslipBetDto betslipBetDto = this.bet;
        double betOdds = betslipBetDto != null ? betslipBetDto.getBetOdds() : 0.0d;
        // With no baseline (no DTO, or odds of 0) or new odds at or below 1.0, the movement
        // becomes SAME and oddsChangeTime is left as it was. Equal odds keep both the previous
        // movement and its time.
        if (betOdds == 0.0d || newOdds <= 1.0d) {
            this.oddsMovement = OddsMovement.SAME;
        } else {
            if (newOdds == betOdds) {
                return;
            }
            this.oddsChangeTime = SystemClock.uptimeMillis();
            // For example, with a baseline of 2.10, new odds of 2.25 give UP and 1.95 give DOWN.
            this.oddsMovement = newOdds > betOdds ? OddsMovement.UP : OddsMovement.DOWN;
        }
    }
}
