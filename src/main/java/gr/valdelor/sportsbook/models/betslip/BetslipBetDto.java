/*
 * Holds one bet line of a betslip: bet type and its name, odds, stake with its min and max limits,
 * line count, multiples flag, expected and subsidized returns, selection ids, a parts tag, bonus
 * tokens, an error, and flex-bet and promotion data. Under Gson the short field names act as JSON
 * keys, except bonusTokens, which has a key of its own. The bonus token id is held twice, in bt
 * and in the public bonusTokenId, and only setBonusTokenId writes both.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinix.sportsbook.network.model.BetslipBetErrorDto;
import com.selrinix.sportsbook.network.model.FlexBetDataDto;

import gr.valdelor.sportsbook.models.Token;

import java.util.ArrayList;
import java.util.List;

public class BetslipBetDto {

    String id;
    String tp;
    String d;
    double o;
    double a;
    float mi;
    float mx;
    int n;
    boolean m;
    /**
     * getBonusTokenId reads bt, not this field, so assigning this field directly leaves the
     * getter's result unchanged.
     */
    public String bonusTokenId;
    double returns;
    /**
     * Defaults to 0 here, unlike the betslip-level tab id in BetslipDto, which starts at 1.
     */
    int betslipTabId;

    /**
     * Returns an empty string instead of null when bt is unset.
     */
    public String getBonusTokenId() {
        if(bt != null){
            return bt;
        }else{
            return "";
        }
    }

    // Keeps the serialized key and the public bonusTokenId field in sync
    public void setBonusTokenId(String bonusTokenId) {
        this.bt = bonusTokenId;
        this.bonusTokenId = bonusTokenId;
    }

    String bt;
    String sids;
    String t;
    /**
     * Gson reads and writes this list under the key tokens rather than under the field name.
     */
    @SerializedName("tokens")
    ArrayList<Token> bonusTokens;

    private @Nullable BetslipBetErrorDto error;

    public ArrayList<Token> getBonusTokensList() { return bonusTokens; }

    public void setBonusTokensList(ArrayList<Token> bonusTokens) { this.bonusTokens = bonusTokens; }

    public void setError(@Nullable BetslipBetErrorDto error) {
        this.error = error;
    }

    public @Nullable BetslipBetErrorDto getError() {
        return this.error;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getBetType()
    {
        return tp;
    }

    public void setBetType(String betType)
    {
        this.tp = betType;
    }

    public String getBetTypeName()
    {
        return d;
    }

    public void setBetTypeName(String betTypeName)
    {
        this.d = betTypeName;
    }

    public double getBetOdds()
    {
        return o;
    }

    public void setBetOdds(double betOdds)
    {
        this.o = betOdds;
    }

    public double getBetAmount()
    {
        return a;
    }

    public void setBetAmount(double betAmount)
    {
        this.a = betAmount;
    }

    public float getMinBetAmount()
    {
        return mi;
    }

    public void setMinBetAmount(float minBetAmount)
    {
        this.mi = minBetAmount;
    }

    public float getMaxBetAmount()
    {
        return mx;
    }

    public void setMaxBetAmount(float maxBetAmount)
    {
        this.mx = maxBetAmount;
    }

    public int getNumOfLines()
    {
        return n;
    }

    public void setNumOfLines(int numOfLines)
    {
        this.n = numOfLines;
    }

    public boolean isMultiplesBet()
    {
        return m;
    }

    public void setMultiplesBet(boolean multiplesBet)
    {
        this.m = multiplesBet;
    }

    public double getReturns()
    {
        return returns;
    }

    public void setReturns(double returns)
    {
        this.returns = returns;
    }

    /**
     * Returns the selection ids as one raw string; this class does not split or check it.
     */
    public String getSelectionIds()
    {
        return sids;
    }

    public void setSelectionIds(String sids)
    {
        this.sids = sids;
    }

    public int getBetslipTabId() {
        return betslipTabId;
    }

    public void setBetslipTabId(int betslipTabId) {
        this.betslipTabId = betslipTabId;
    }

    public String getBetPartsTag() {
        return t;
    }

    public void setBetPartsTag(String betPartsTag) {
        this.t = betPartsTag;
    }

    /**
     * Kept apart from returns; neither value is computed from the other in this class.
     */
    private double subsidizedReturns;

    public double getSubsidizedReturns() {
        return subsidizedReturns;
    }

    public void setSubsidizedReturns(double subsidizedReturns) {
        this.subsidizedReturns = subsidizedReturns;
    }


    @Nullable
    private FlexBetDataDto flexBetData;

    public @Nullable FlexBetDataDto getFlexBetData() {
        return flexBetData;
    }
    public void setFlexBetData(@Nullable FlexBetDataDto flexBetData) {
        this.flexBetData = flexBetData;
    }

    /**
     * This class has no setter for the list, so it stays null unless something outside these
     * methods fills it.
     */
    @Nullable
    public List<PromotionDetailsDto> getAvailablePromotions() {
        return availablePromotions;
    }

    @Nullable
    private List<PromotionDetailsDto> availablePromotions;

}
