/*
 * Holds a whole betslip: bets, legs, receipts, slip data, a hash, API and push versions, errors,
 * bonus tokens, valid super kombi groups, a tracking id, a header and overask data, with getters
 * and mostly plain setters. Several getters read fields under other names, such as getHashResponse
 * for hash and getAvailableSuperKombiGroups for validSuperKombiGroups. Null handling differs by
 * field: bonus tokens never come back null, while errors, header, track id, super kombi groups and
 * overask data may.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinix.sportsbook.network.model.OveraskDataDto;

import java.util.ArrayList;
import java.util.List;

public class BetslipDto {
    private int apiVersion;
    private String hash;
    protected ArrayList<BetslipReceiptDto> r;
    protected ArrayList<BetslipBetDto> b;
    protected String slipdata;
    protected ArrayList<BetslipLegDto> l;
    private int pushVersion;
    @Nullable
    private ArrayList<BetslipErrorsDto> errors;
    /**
     * Starts at 1, so a betslip whose tab id is never set or supplied reports tab 1.
     */
    private int betslipTabId = 1;
    /**
     * Under Gson this flag is read from and written to the JSON key ne.
     */
    @SerializedName("ne")
    private boolean bonusTokenClientValidationFlag;

    /**
     * Has no setter in this class; it is read only through getAvailableSuperKombiGroups.
     */
    @Nullable
    private ArrayList<String> validSuperKombiGroups;
    @Nullable private String betslipTrackId;
    /**
     * Like overaskData, it has no setter here and is only read through its getter.
     */
    @Nullable private String header;
    @Nullable private List<BetslipBonusTokenDto> n;
    @Nullable private OveraskDataDto overaskData;
    public int getApiVersion() {
        return apiVersion;
    }

    public @Nullable
    ArrayList<String> getAvailableSuperKombiGroups() {
        return validSuperKombiGroups;
    }

    public ArrayList<BetslipBetDto> getBets()
    {
        return b;
    }

    public int getBetslipTabId() {
        return betslipTabId;
    }

    public @Nullable
    String getBetslipTrackId() {
        return betslipTrackId;
    }

    /**
     * Returns a fresh empty list when n is null, so items added to that list are not stored; use
     * setBonusTokens to keep them.
     */
    public List<BetslipBonusTokenDto> getBonusTokens() {
        return n != null ? n : new ArrayList<>();
    }

    public @Nullable
    ArrayList<BetslipErrorsDto> getErrors() {
        return errors;
    }

    public String getHashResponse()
    {
        return hash;
    }

    public @Nullable
    String getHeader() {
        return header;
    }

    public ArrayList<BetslipLegDto> getLegs()
    {
        return l;
    }

    public @Nullable
    OveraskDataDto getOveraskData() {
        return overaskData;
    }

    public int getPushVersion() {
        return pushVersion;
    }

    public ArrayList<BetslipReceiptDto> getReceipt()
    {
        return r;
    }

    public String getSlipdata() {
        return slipdata;
    }

    public boolean isBonusTokenClientValidationFlag() {
        return bonusTokenClientValidationFlag;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setBets(ArrayList<BetslipBetDto> bets)
    {
        this.b = bets;
    }

    public void setBetslipTabId(int betslipTabId) {
        this.betslipTabId = betslipTabId;
    }

    public void setBetslipTrackId(@Nullable String betslipTrackId) {
        this.betslipTrackId = betslipTrackId;
    }

    public void setBonusTokenClientValidationFlag(boolean bonusTokenClientValidationFlag) {
        this.bonusTokenClientValidationFlag = bonusTokenClientValidationFlag;
    }

    public void setBonusTokens(List<BetslipBonusTokenDto> bonusTokens) {
        this.n = bonusTokens;
    }

    public void setErrors(ArrayList<BetslipErrorsDto> errors) {
        this.errors = errors;
    }

    public void setHashResponse(String hash)
    {
        this.hash = hash;
    }

    public void setLegs(ArrayList<BetslipLegDto> legs)
    {
        this.l = legs;
    }

    public void setPushVersion(int pushVersion) {
        this.pushVersion = pushVersion;
    }

    public void setReceipt(ArrayList<BetslipReceiptDto> receipts)
    {
        this.r = receipts;
    }

    public void setSlipdata(String slipdata)
    {
        this.slipdata = slipdata;
    }
}
