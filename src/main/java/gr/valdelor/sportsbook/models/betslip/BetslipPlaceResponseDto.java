/*
 * Carries the outcome of submitting a betslip: the bets, legs, receipts, errors and bonus tokens,
 * acceptance and pending flags, two slip data strings and tracking details. Getters and setters
 * pass fields through unchanged, except that getBonusTokens substitutes an empty list when the
 * token list is missing. The platform, placement time, in-play delay, overask data and counter
 * offer have getters but no setters here, so within this class they can only be read.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinix.sportsbook.network.model.BetslipCounterOfferDto;
import com.selrinix.sportsbook.network.model.OveraskDataDto;

import java.util.ArrayList;

public class BetslipPlaceResponseDto {
    public static String MANUAL = "manual";
    public static String AUTO = "auto";
    String bf;
    String shareBetUrl;
    ArrayList<BetslipBetDto> b;
    /**
     * May be null; read it through getBonusTokens, which never hands back null.
     */
    @Nullable
    ArrayList<BetslipBonusTokenDto>  n;
    ArrayList<BetslipErrorsDto> oob;
    boolean acc;
    ArrayList<BetslipLegDto> l;
    ArrayList<BetslipReceiptDto> r;
    String rt;
    String slipdata;
    String ri;
    boolean pd;
    /**
     * Boxed, unlike the other flags, so it can hold null as well as true and false; getJackpot
     * returns it as is.
     */
    Boolean j;
    boolean hm;
    @Nullable
    private String betslipTrackId;
    @Nullable
    private String platform;
    private long placedAt;
    private long inPlayDelayMillis;
    @Nullable
    private OveraskDataDto overaskData;
    @Nullable
    private BetslipCounterOfferDto counterOffer;

    public String getBetFriends() {
        return bf;
    }

    public String getShareBetUrl() {
        return shareBetUrl;
    }

    public ArrayList<BetslipBetDto> getBets() {
        return b;
    }

    /**
     * When n is null, a new empty list is created on every call and not stored, so items added to
     * the returned list are lost; to keep tokens, pass a list to setBonusTokens.
     */
    public @NonNull ArrayList<BetslipBonusTokenDto> getBonusTokens() {
        if (n == null) {
            return new ArrayList<>();
          }
        return n;
    }

    public ArrayList<BetslipErrorsDto> getErrors() {
        return oob;
    }

    public boolean isAccepted() {
        return acc;
    }

    public ArrayList<BetslipLegDto> getLegs() {
        return l;
    }

    public ArrayList<BetslipReceiptDto> getReceipt() {
        return r;
    }

    /**
     * Reads rt, which is separate from slipdata: the error slip data accessors read and write
     * slipdata instead.
     */
    public String getCurrentSlipData() {
        return rt;
    }

    public String getPlacementReference() {
        return ri;
    }

    public boolean isPlacementPending() {
        return pd;
    }

    public Boolean getJackpot() {
        return j;
    }

    public boolean hasMissionsAvailable() {
        return hm;
    }

    public String getErrorSlipdata() {
        return slipdata;
    }

    public void setErrorSlipdata(String slipdata) {
        this.slipdata = slipdata;
    }

    public void setErrors(ArrayList<BetslipErrorsDto> errors) {
        this.oob = errors;
    }

    public void setBets(ArrayList<BetslipBetDto> bets) {
        this.b = bets;
    }

    public void setBonusTokens(ArrayList<BetslipBonusTokenDto> bonusTokens) {
        this.n = bonusTokens;
    }

    public void setCurrentSlipData(String currentSlipData) {
        this.rt = currentSlipData;
    }

    public void setPlacementReference(String placementReference) {
        this.ri = placementReference;
    }

    public void setPlacementPending(boolean placementPending) {
        this.pd = placementPending;
    }

    public void setAccepted(boolean accepted) {
        this.acc = accepted;
    }

    public void setReceipt(ArrayList<BetslipReceiptDto> receipt) {
        this.r = receipt;
    }

    public void setLegs(ArrayList<BetslipLegDto> legs) {
        this.l = legs;
    }

    public void setJackpot(Boolean jackpot) {
        this.j = jackpot;
    }

    public void setHasMissions(boolean hasMissions) {
        this.hm = hasMissions;
    }


    public void setShareBetUrl(String shareBetUrl) {
        this.shareBetUrl = shareBetUrl;
    }

    public void setBetFriends(String betFriends) {
        this.bf = betFriends;
    }

    @Nullable
    public String getBetslipTrackId() {
        return betslipTrackId;
    }

    public void setBetslipTrackId(@Nullable String betslipTrackId) {
        this.betslipTrackId = betslipTrackId;
    }

    @Nullable
    public String getPlatform() { return platform; }

    /**
     * Primitive long, so it reads 0 rather than null when never assigned.
     */
    public long getPlacedAt() { return placedAt; }

    public long getInPlayDelayMillis() { return inPlayDelayMillis; }

    @Nullable
    public OveraskDataDto getOveraskData() {
        return overaskData;
    }

    @Nullable
    public BetslipCounterOfferDto getCounterOffer() { return counterOffer; }
}
