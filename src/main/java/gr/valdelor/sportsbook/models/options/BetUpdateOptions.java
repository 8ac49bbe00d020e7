/*
 * Describes one bet update: a tag, a type, a stake amount parsed from text, a betslip tab id, and
 * optional bonus token data. The constructor turns the amount string into a BigDecimal; the other
 * members store and return values unchanged.
 */
package gr.valdelor.sportsbook.models.options;

import com.google.gson.annotations.SerializedName;

import gr.valdelor.sportsbook.models.Token;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BetUpdateOptions {
    private BigDecimal amount;
    private String tag;
    private String type;
    private String bonusTokenId;
    private int betslipTabId;
    private Boolean bonusTokenIdChecked;
    /**
     * Gson reads and writes this list under the name "tokens".
     */
    @SerializedName("tokens")
    private ArrayList<Token> bonusTokens;

    /**
     * amount must be non-null, since contains is called on it. Commas become dots before parsing,
     * so "2,50" parses as 2.50; text that BigDecimal rejects, such as "abc" or "1,000.5" (which
     * becomes "1.000.5"), yields zero instead of throwing.
     */
    public BetUpdateOptions(String tag, String type, String amount, int betslipTabId) {
        this.tag = tag;
        this.type = type;
        if (amount.contains(","))
            amount = amount.replaceAll(",", ".");
        try {
            this.amount = new BigDecimal(amount);
        } catch (NumberFormatException exception) {
            this.amount = new BigDecimal("0");
        }
        this.betslipTabId = betslipTabId;

    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBonusTokenId() {
        return bonusTokenId;
    }

    public ArrayList<Token> getBonusTokensList() { return bonusTokens; }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public boolean isBonusTokenIdChecked() {
        return bonusTokenIdChecked;
    }

    public void setBetslipTabId(int betslipTabId) {
        this.betslipTabId = betslipTabId;
    }

    public void setBonusTokenId(String bonusTokenId) {
        this.bonusTokenId = bonusTokenId;
    }

    public void setBonusTokenIdChecked(boolean bonusTokenChecked) {
        this.bonusTokenIdChecked = bonusTokenChecked;
    }

    public void setBonusTokensList(ArrayList<Token> bonusTokens) {
        this.bonusTokens = bonusTokens;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

}
