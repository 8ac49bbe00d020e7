/*
 * Holds a user's account and session data: identity, contact verification, login and logout
 * popups, session limits, unread messages, odds format, locale and KYC state. Nearly all members
 * are plain getters and setters over short-named fields. The only accessor that reshapes its field
 * is getCulture, which trims the stored culture down to its language part.
 */
package common.models;

import com.selrinix.utils.primitives.StringUtilsKt;

import java.util.ArrayList;

public class UserDto {
    /**
     * Holds the full culture string; getCulture returns only the part before the first hyphen.
     */
    private String clt;
    private boolean ev;
    private PopUpDto lop;
    private PopUpDto p;
    private long t;
    /**
     * Two separate SessionLimitDto values are kept: clnt via getLoginSession and climt via
     * getLoginLogoutSession.
     */
    private SessionLimitDto clnt;
    private boolean pv;
    private int i;
    private String u;
    private String sid;
    private String e;
    private ArrayList<MessageDto> mr;
    /**
     * This count is stored apart from the mr list, and neither setter updates the other, so the
     * two can disagree.
     */
    private int m;
    private String oddsformat;
    private String li;
    private SessionLimitDto climt;
    private boolean displayActivitySummary;
    private NetLossConfigDto netLossConfig;
    private boolean isInSbCopilotGroup;
    private ReminderLimitVerifiedDto clmt;
    /**
     * Boxed, so it can be null when unset, unlike the primitive ev and pv flags, which default to
     * false.
     */
    private Boolean kycVerified;
    private KycStateDto kyc;

    public boolean displayActivitySummary() {
        return displayActivitySummary;
    }

    public String getCulture() {
        // Example: "el-GR" gives "el" and "a-b-c" gives "a", since the cut is at the first hyphen;
        // "en" without a hyphen is returned unchanged, and "-GR" gives an empty string.
        if (StringUtilsKt.hasLength(clt) && clt.contains("-")) {
            return clt.substring(0, clt.indexOf("-"));
        }
        return clt;
    }

    public int getCustomerId() {
        return i;
    }

    public ReminderLimitVerifiedDto getCzechLimitForVerifiedUser() {
        return clmt;
    }

    public KycStateDto getKyc() { return kyc; }

    public Boolean getKycVerified() { return kycVerified; }

    /**
     * Stored as a long, and no unit is declared here.
     */
    public long getLastLoginTime() {
        return t;
    }

    public String getLocaleIdentifier() {
        return li;
    }

    public SessionLimitDto getLoginLogoutSession() {
        return climt;
    }

    public PopUpDto getLoginPopup() {
        return p;
    }

    public SessionLimitDto getLoginSession() {
        return clnt;
    }

    public PopUpDto getLogoutPopup() {
        return lop;
    }

    public NetLossConfigDto getNetLossConfig() {
        return netLossConfig;
    }

    public int getNumOfUnreadMessage() {
        return m;
    }

    public String getOddsFormat() {
        return oddsformat;
    }

    public String getSid() {
        return sid;
    }

    public ArrayList<MessageDto> getUnreadMessages() {
        return mr;
    }

    public String getUserEmail() {
        return e;
    }

    public String getUserName() {
        return u;
    }

    public boolean isEmailVerified() {
        return ev;
    }

    public boolean isInSbCopilotGroup() {
        return isInSbCopilotGroup;
    }

    public boolean isPhoneVerified() {
        return pv;
    }

    public void setCulture(String culture) {
        // Stores the value untouched; after setCulture("pt-BR"), getCulture returns "pt".
        this.clt = culture;
    }

    public void setCustomerId(int customerId) {
        this.i = customerId;
    }

    public void setCzechLimitForVerifiedUser(ReminderLimitVerifiedDto czechLimitForVerifiedUser) {
        this.clmt = czechLimitForVerifiedUser;
    }

    public void setDisplayActivitySummary(boolean displayActivitySummary) {
        this.displayActivitySummary = displayActivitySummary;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.ev = emailVerified;
    }

    public void setInSbCopilotGroup(boolean inSbCopilotGroup) {
        // Assigns the field without this because the parameter name differs from the field name.
        isInSbCopilotGroup = inSbCopilotGroup;
    }

    public void setKyc(KycStateDto kyc) { this.kyc = kyc; }

    public void setKycVerified(Boolean kycVerified) { this.kycVerified = kycVerified; }

    public void setLastLoginTime(long lastLoginTime) {
        this.t = lastLoginTime;
    }

    public void setLocaleIdentifier(String localeIdentifier) {
        this.li = localeIdentifier;
    }

    public void setLoginLogoutSession(SessionLimitDto climt) {
        this.climt = climt;
    }

    public void setLoginPopup(PopUpDto loginPopup) {
        this.p = loginPopup;
    }

    public void setLoginSession(SessionLimitDto loginSession) {
        this.clnt = loginSession;
    }

    public void setLogoutPopup(PopUpDto logoutPopup) {
        this.lop = logoutPopup;
    }

    public void setNetLossConfig(NetLossConfigDto netLossConfig) {
        this.netLossConfig = netLossConfig;
    }

    public void setNumOfUnreadMessage(int numOfUnreadMessage) {
        this.m = numOfUnreadMessage;
    }

    public void setOddsFormat(String oddsformat) {
        this.oddsformat = oddsformat;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.pv = phoneVerified;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUnreadMessages(ArrayList<MessageDto> unreadMessages) {
        // Does not change the unread count in m; setNumOfUnreadMessage must be called separately
        // to keep the two matched.
        this.mr = unreadMessages;
    }

    public void setUserEmail(String userEmail) {
        this.e = userEmail;
    }

    public void setUserName(String userName) {
        this.u = userName;
    }
}
