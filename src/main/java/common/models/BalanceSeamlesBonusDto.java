/*
 * Bonus balance data object implementing BettingBalance. It holds raw amounts as floats,
 * preformatted display strings and display flags under short field names, each exposed through a
 * descriptively named getter. Most fields have no setter here. The few setters change only the
 * currency, the type, the open bet count and two float amounts, and none of them updates the
 * matching formatted string.
 */
package common.models;

import common.interfaces.BettingBalance;

public class BalanceSeamlesBonusDto implements BettingBalance {
    private String ty;
    private String bty;
    private float wrwp;
    private float upc;
    private float twa;
    private float urw;
    private float tbb;
    private float raw;
    private float cpc;
    private float awg;
    private int obc;
    private boolean spl;
    private boolean ibl;
    private boolean dwrt;
    /**
     * Starts false. No method here writes it, and isWithdrawalRulesEnabled returns it as is.
     */
    private boolean wre = false;
    private boolean dwg;
    private boolean dew;
    private String twaf;
    private String brwf;
    private String urwf;
    private String bwrf;
    private String tbbf;
    private String awgf;
    private String tdbf;
    /**
     * Starts true, so isDisplayAvailableForWithdrawalRow reports true unless the value is
     * replaced. No method here writes it.
     */
    private boolean dwar = true;
    private final String wrawf = "";
    private String sbbf;
    private float sbb;
    private String obbf;
    private String bbf;
    private String cstf;
    private String crc;
    private String crcs;

    public String getCurrencyCode() {
        return crc;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.crc = currencyCode;
    }

    @Override
    public String getCurrencySymbol() {
        return crcs;
    }

    public void setCurrencySymbol(final String currencySymbol) {
        this.crcs = currencySymbol;
    }

    public float getWithdrawalRuleWageredPercentage() {
        return wrwp;
    }

    public float getUnlockPercentage() {
        return upc;
    }

    /**
     * setTotalRequiredWager also writes twa, so this getter returns the last value set there.
     */
    public float getTotalRequiredForWithdrawal() {
        return twa;
    }

    public float getTotalRequiredForUnlock() {
        return urw;
    }

    public float getTotalDisplayBonusBalance() {
        return tbb;
    }

    public float getRemainingAmountToBeWagered() {
        return raw;
    }

    public float getCompletionPercentage() {
        return cpc;
    }

    public float getAmountWagered() {
        return awg;
    }

    @Override
    public int getOpenBetsCount() {
        return obc;
    }

    public void setOpenBetsCount(final int openBetsCount) {
        this.obc = openBetsCount;
    }

    public boolean bonusSupportsLock() {
        return spl;
    }

    public boolean isBonusLocked() {
        return ibl;
    }

    public boolean getDisplayWithdrawalRuleTooltip() {
        return dwrt;
    }

    public boolean displayWagering() {
        return dwg;
    }

    public boolean shouldDisplayExtraWagering() {
        return dew;
    }

    /**
     * twaf is the formatted form of twa but is stored separately. setTotalRequiredWager does not
     * refresh it, so after that setter runs the two can differ.
     */
    public String getTotalRequiredForWithdrawalFormatted() {
        return twaf;
    }

    /**
     * Reads the same sbbf field as getTotalBettingBalanceFormatted, so both getters always return
     * the same string.
     */
    public String getBettingBalanceFormatted() {
        return sbbf;
    }

    public String getRemainingForUnlockFormatted() {
        return brwf;
    }

    public String getTotalRequiredForUnlockFormatted() {
        return urwf;
    }

    public String getBonusRemainingAmountForWithdrawalFormatted() {
        return bwrf;
    }

    public String getTotalDisplayBonusBalanceFormatted() {
        return tbbf;
    }

    public String getAmountWageredFormatted() {
        return awgf;
    }

    public String getWithdrawalRulesAvailableForWithdrawalFormatted() {
        return "";
    }

    public boolean isWithdrawalRulesEnabled() {
        return wre;
    }

    public boolean isDisplayAvailableForWithdrawalRow() {
        return dwar;
    }

    public String getTotalDisplayBalanceFormatted() {
        return tdbf;
    }

    /**
     * The float total comes from sbb, not from tbb or from any sum of other fields.
     */
    @Override
    public float getTotalBettingBalance() {
        return sbb;
    }

    @Override
    public String getTotalBettingBalanceFormatted() {
        return sbbf;
    }

    public String getOpenBetsBalanceFormatted() {
        return obbf;
    }

    public String getWithdrawBalanceFormatted() {
        return bbf;
    }

    public String getCasinoTaxFormatted() {
        return cstf;
    }

    /**
     * ty is set through setTy and is a different field from bty, which getBonusType returns and
     * nothing here writes.
     */
    public String getTy() {
        return ty;
    }

    public void setTy(final String type) {
        this.ty = type;
    }

    public String getBonusType() {
        return bty;
    }

    public void setTotalRequiredWager(final float totalRequiredWager) {
        twa = totalRequiredWager;
    }

    /**
     * Writes awg only. awgf, returned by getAmountWageredFormatted, keeps its previous text.
     */
    public void setAmountWagered(final float totalWagered) {
        awg = totalWagered;
    }
}
