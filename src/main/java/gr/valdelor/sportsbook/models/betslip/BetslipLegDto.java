/*
 * Holds one leg of a betslip: the selection with its name, number and price, plus its market,
 * event, league, sport and zone. It also carries live and in-play flags, live data, suspension,
 * banker and virtual flags, combination rules, and extras such as participants, enhanced odds and
 * flex-bet availability. Most data sits in short-named fields behind plain getters and setters.
 * Legs can nest, because legItems holds further legs of the same type. A few getters replace null
 * with an empty value, while the rest return what was stored, null included.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinix.sportsbook.betting_common.network.model.BetEnhancedOddsDetailsDto;
import com.selrinix.sportsbook.betting_common.network.model.BetParticipantDto;
import com.selrinix.sportsbook.network.model.AddToBetslipTriggerPointDto;
import com.selrinix.sportsbook.network.model.VirtualsComboDto;

import java.util.ArrayList;
import java.util.List;

public class BetslipLegDto
{

    private boolean resulted;
    private String d;
    private boolean reversed;
    private String ei;
    private String m;
    private String e;
    private int lei;
    private String si;
    private String mi;
    private boolean wgl;
    private boolean lv;
    /**
     * Read by getEventStartTime; the class does not convert or check the value.
     */
    private long btt;
    /**
     * Both setLegId and setSelectionId write this field, so the later call wins, and getLegId
     * returns whichever was set last.
     */
    private String i;
    private double o;
    private int zoi;
    /**
     * Returned and replaced as a whole by getLiveData and setLiveData; nothing here copies it.
     */
    private BetSlipLiveDataDto ld;
    private int asi;
    private boolean sp;
    /**
     * Explicitly 0, the same as Java's default for an int.
     */
    private int sn = 0;
    private boolean eventIsOutright;
    private boolean autoCreated;
    private boolean v;
    private String outrightInfo;
    private boolean bn;
    /**
     * Boxed, so it can be null; getPartCondition returns it as is, and unboxing a null result into
     * an int throws NullPointerException.
     */
    private Integer pc;
    private int mti;
    private String ms;
    private String t;
    private boolean combinedBetBuilder;
    private int clt;
    private List<Integer> offerTypes;
    private ArrayList<String> ascg;
    private ArrayList<String> ncl;
    /**
     * Child legs of this same type, so a leg can hold a tree of legs; null when never set.
     */
    private ArrayList<BetslipLegDto> legItems;

    @Nullable private AddToBetslipTriggerPointDto triggerPoint;
    @Nullable private VirtualsComboDto virtualsCombo;
    @Nullable private List<BetParticipantDto> participants;
    @Nullable private BetEnhancedOddsDetailsDto enhancedOddsDetails;
    /**
     * A boxed Boolean with three states: true, false, or null when no value was given.
     */
    @Nullable private Boolean isAvailableForFlexBet;

    /**
     * Shares its name with the field; Java keeps fields and methods in separate namespaces, so
     * this compiles and returns the field.
     */
    public boolean eventIsOutright()
    {
        return eventIsOutright;
    }

    public int getARDSportId()
    {
        return asi;
    }

    public @Nullable
    BetEnhancedOddsDetailsDto getEnhancedOddsDetails() {
        return this.enhancedOddsDetails;
    }

    public String getEventId()
    {
        return ei;
    }

    public String getEventName()
    {
        return e;
    }

    public long getEventStartTime()
    {
        return btt;
    }

    public int getLeagueId()
    {
        return lei;
    }

    public String getLegId()
    {
        return i;
    }

    /**
     * Returns the stored list directly, which may be null.
     */
    public ArrayList<BetslipLegDto> getLegItems() {
        return legItems;
    }

    public int getLegType() {
        return clt;
    }

    public BetSlipLiveDataDto getLiveData()
    {
        return ld;
    }

    public String getMarketId()
    {
        return mi;
    }

    public String getMarketName()
    {
        return m;
    }

    /**
     * Never returns null: a missing market type comes back as an empty string.
     */
    public String getMarketType() {
      if(ms != null) {
        return ms;
      } else {
        return "";
      }
    }

    public int getMarketTypeId() {
        return mti;
    }

    /**
     * Unlike getValidSuperKombiGroups, this returns ncl as stored, so it may be null.
     */
    public ArrayList<String> getNonCombinableLegs() {
        return ncl;
    }

    /**
     * A fresh empty list is returned when offerTypes is null, so changes to that list are not
     * kept.
     */
    @NonNull
    public List<Integer> getOfferTypes() {
        return offerTypes != null ? offerTypes : new ArrayList<>();
    }

    public @Nullable
    String getOutrightInfo() {
        return outrightInfo;
    }

    public Integer getPartCondition() {
        return pc;
    }

    public String getPartTag() {
        return t;
    }

    public @Nullable
    List<BetParticipantDto> getParticipants() {
        return participants;
    }

    public String getSelectionName()
    {
        return d;
    }

    public int getSelectionNumber()
    {
        return sn;
    }

    public double getSelectionPrice()
    {
        return o;
    }

    public String getSportId()
    {
        return si;
    }

    public @Nullable AddToBetslipTriggerPointDto getTriggerPoint() {
        return triggerPoint;
    }

    /**
     * Gives a new empty list when ascg is null; adding to that list does not store anything on the
     * leg.
     */
    public ArrayList<String> getValidSuperKombiGroups()
    {
        if(ascg != null){
            return ascg;
        }else{
            return new ArrayList<>();
        }
    }

    public @Nullable
    VirtualsComboDto getVirtualsCombo() {
        return virtualsCombo;
    }

    public boolean isVirtual()
    {
        return v;
    }

    public int getZoneId()
    {
        return zoi;
    }

    public boolean isAutoCreated()
    {
        return autoCreated;
    }

    /**
     * Callers must handle null as well as true and false.
     */
    public @Nullable
    Boolean isAvailableForFlexBet() {
        return this.isAvailableForFlexBet;
    }

    public boolean isBanker()
    {
        return bn;
    }

    public boolean isCombinedBetBuilder() {
        return combinedBetBuilder;
    }

    /**
     * Reads wgl, a flag separate from lv behind isLive; setInPlay and setLive change them
     * independently.
     */
    public boolean isInPlay()
    {
        return wgl;
    }

    public boolean isLive()
    {
        return lv;
    }

    public boolean isResulted()
    {
        return resulted;
    }

    public boolean isReversed()
    {
        return reversed;
    }

    public boolean isSuspended()
    {
        return sp;
    }

    public void setARDSportId(int ardSportId)
    {
        this.asi = ardSportId;
    }

    public void setAvailableForFlexBet(@Nullable Boolean isAvailableForFlexBet) {
        this.isAvailableForFlexBet = isAvailableForFlexBet;
    }

    public void setBanker(boolean banker)
    {
        this.bn = banker;
    }

    /**
     * Stores the given object, null included; getEnhancedOddsDetails returns it unchanged.
     */
    public void setEnhancedOddsDetails(@Nullable BetEnhancedOddsDetailsDto eod) { this.enhancedOddsDetails = eod; }

    public void setEventId(String eventId)
    {
        this.ei = eventId;
    }

    public void setEventName(String eventName)
    {
        this.e = eventName;
    }

    public void setEventStartTime(long eventStartTime)
    {
        this.btt = eventStartTime;
    }

    public void setInPlay(boolean inPlay)
    {
        this.wgl = inPlay;
    }

    public void setLeagueId(int leagueId)
    {
        this.lei = leagueId;
    }

    public void setLegId(String legId)
    {
        this.i = legId;
    }

    public void setLegItems(ArrayList<BetslipLegDto> legItems) {
        this.legItems = legItems;
    }

    public void setLegType(int legType) {
        this.clt = legType;
    }

    public void setLive(boolean isLive)
    {
        this.lv = isLive;
    }

    public void setLiveData(BetSlipLiveDataDto liveData)
    {
        this.ld = liveData;
    }

    public void setMarketId(String marketId)
    {
        this.mi = marketId;
    }

    public void setMarketName(String marketName)
    {
        this.m = marketName;
    }

    /**
     * Stores null as given; only the getter maps null to an empty string.
     */
    public void setMarketType(String marketType)
    {
        this.ms = marketType;
    }

    public void setMarketTypeId(int marketTypeId) {
        this.mti = marketTypeId;
    }

    public void setNonCombinableLegs(ArrayList<String> nonCombinableLegs) {
        this.ncl = nonCombinableLegs;
    }

    /**
     * Storing null is allowed; getOfferTypes then supplies an empty list.
     */
    public void setOfferTypes(List<Integer> offerTypes) {
        this.offerTypes = offerTypes;
    }

    public void setPartCondition(Integer partCondition) {
        this.pc = partCondition;
    }

    public void setPartTag(String partTag) {
        this.t = partTag;
    }

    public void setResulted(boolean resulted)
    {
        this.resulted = resulted;
    }

    public void setReversed(boolean reversed)
    {
        this.reversed = reversed;
    }

    /**
     * Writes the same field as setLegId, overwriting any leg id set before.
     */
    public void setSelectionId(String selectionId)
    {
        this.i = selectionId;
    }

    public void setSelectionName(String selectionName)
    {
        this.d = selectionName;
    }

    public void setSelectionNumber(int selectionNumber)
    {
        this.sn = selectionNumber;
    }

    public void setSelectionPrice(double selectionPrice)
    {
        this.o = selectionPrice;
    }

    public void setSportId(String sportId)
    {
        this.si = sportId;
    }

    public void setSuspended(boolean suspended)
    {
        this.sp = suspended;
    }

    /**
     * The parameter has no null annotation, but the field is nullable, so passing null clears the
     * trigger point.
     */
    public void setTriggerPoint(AddToBetslipTriggerPointDto addToBetslipTriggerPoint) {
        this.triggerPoint = addToBetslipTriggerPoint;
    }

    /**
     * Sets v, the flag that isVirtual returns.
     */
    public void setVirtuals(boolean virtuals)
    {
        this.v = virtuals;
    }

    public void setVirtualsCombo(
        @Nullable final VirtualsComboDto virtualsCombo)
    {
        this.virtualsCombo = virtualsCombo;
    }

    public void setZoneId(int zoneId)
    {
        this.zoi = zoneId;
    }
}
