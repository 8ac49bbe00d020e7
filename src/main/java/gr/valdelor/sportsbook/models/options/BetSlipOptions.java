/*
 * Collects the parameters of a betslip operation: stake amount, odds, selection and leg
 * identifiers, several Boolean flags, a list of per-bet BetUpdateOptions and an optional nested
 * BetSlipPlaceOptions. It is a plain mutable bean; setters store values as given and getters
 * return them, with no validation or defaulting. Some accessor names differ from the fields they
 * touch: the freebet id maps to bonusTokenId, the fullbet id to fbt and the enhanced match combo
 * type to enhancedOddsType.
 */
package gr.valdelor.sportsbook.models.options;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinix.sportsbook.network.model.AddToBetslipTriggerPointDto;
import com.selrinix.sportsbook.network.model.OveraskDataDto;

import java.util.ArrayList;
import java.util.List;

public class BetSlipOptions {

    String type;
    @Nullable
    private Float amount;
    private ArrayList<BetUpdateOptions> bets;
    /**
     * Read and written only through getFullbetId and setFullbetId.
     */
    private Integer fbt;
    private String GENUID;
    private Double odds;
    private Boolean banker;
    private Boolean multiples;
    private Boolean speedBet;
    private String slipdata;
    private String tag;
    private String hash;
    private String selectionId;
    private List<String> selectionIds;
    private String groupName;
    /**
     * Exposed as the freebet id through getFreebetId and setFreebetId; no accessor uses the name
     * bonusTokenId.
     */
    private String bonusTokenId;
    private String legId;
    private String id;
    @Nullable
    private BetSlipPlaceOptions betslip;
    @Nullable
    private String eventId;
    /**
     * Written by setEnhancedMatchComboType; this class has no getter for it.
     */
    @Nullable
    private Integer enhancedOddsType;
    /**
     * The Gson annotation maps this field to the JSON name "size" rather than flexBetSize.
     */
    @SerializedName("size")
    @Nullable
    private Integer flexBetSize;
    /**
     * setChecked and setSelected take primitives, so these boxes become non-null once either
     * setter runs.
     */
    private Boolean isChecked;
    private Boolean isSelected;
    @Nullable
    private OveraskDataDto overaskData;
    /**
     * Has a setter but no getter in this class.
     */
    @Nullable
    private AddToBetslipTriggerPointDto triggerPoint;

    @Nullable
    public Float getAmount() {
        return amount;
    }

    public ArrayList<BetUpdateOptions> getBets() {
        return bets;
    }

    @Nullable
    public BetSlipPlaceOptions getBetslip() {
        return betslip;
    }

    public String getFreebetId() {
        return bonusTokenId;
    }

    public Integer getFullbetId() {
        return fbt;
    }

    public String getGenUID() {
        return GENUID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHash() {
        return hash;
    }

    public String getId() {
        return id;
    }

    public String getLegId() {
        return legId;
    }

    public double getOdds() {
        return odds;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public List<String> getSelectionIds() {
        return selectionIds;
    }

    public String getSlipdata() {
        return slipdata;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public Boolean isBanker() {
        return banker;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public Boolean isMultiples() {
        return multiples;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    public Boolean isSpeedBet() {
        return speedBet;
    }

    /**
     * The primitive argument is autoboxed into the Float field.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBanker(Boolean banker) {
        this.banker = banker;
    }

    public void setBets(ArrayList<BetUpdateOptions> bets) {
        this.bets = bets;
    }

    public void setBetslip(BetSlipPlaceOptions betslip) {
        this.betslip = betslip;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFreebetId(String freebetId) {
        this.bonusTokenId = freebetId;
    }

    public void setFullbetId(Integer fullbetId) {
        this.fbt = fullbetId;
    }

    public void setGenUID(String GENUID) {
        this.GENUID = GENUID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegId(String legId) {
        this.legId = legId;
    }

    public void setMultiples(Boolean multiples) {
        this.multiples = multiples;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }

    public void setSelectionIds(List<String> selectionIds) {
        this.selectionIds = selectionIds;
    }

    public void setSlipdata(String slipdata) {
        this.slipdata = slipdata;
    }

    public void setSpeedBet(Boolean speedBet) {
        this.speedBet = speedBet;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    /**
     * Despite its name, this stores into enhancedOddsType.
     */
    public void setEnhancedMatchComboType(@Nullable Integer enhancedOddsType) {
        this.enhancedOddsType = enhancedOddsType;
    }

    public void setFlexBetSize(@Nullable Integer flexBetSize) {
        this.flexBetSize = flexBetSize;
    }

    @Nullable
    public OveraskDataDto getOveraskData() {
        return overaskData;
    }

    public void setOveraskData(@Nullable OveraskDataDto overaskData) {
        this.overaskData = overaskData;
    }

    public void setTriggerPoint(@Nullable AddToBetslipTriggerPointDto triggerPoint) {
        this.triggerPoint = triggerPoint;
    }
}
