/*
 * Holds session timer settings read from JSON by Gson, where the short field names and the
 * @SerializedName keys map to the incoming keys. Most getters return the stored value as is. A few
 * reshape it: the check interval is multiplied by 1000, a repeat interval of zero becomes null, a
 * missing message becomes an empty string, and the boxed flags slo, slt and showSessionStartTime
 * count as true when absent.
 */
package common.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class SessionTimerConfigurationDto {
    boolean e;
    int in;
    int to;
    int bd;
    /**
     * Stored raw; getCheckInterval multiplies by 1000 on read and setCheckInterval stores its
     * argument unchanged.
     */
    int ci;
    boolean isTimedOut;
    /**
     * Gson reads either pphu or pphurl on input; the alternate applies only to reading, and output
     * uses pphu.
     */
    @SerializedName(value = "pphu", alternate = "pphurl")
    String pphurl;
    boolean spph;
    String pphm;
    String pphlt;
    @SerializedName("v2e")
    boolean customerPushEnabled;
    // skip the logout from server popup if the timout is reached (it will only present the login popup) when this is set to true
    @Nullable
    boolean ssilp;
    /**
     * slo and slt are boxed so a missing key leaves null, which shouldLogout and showLoginTimer
     * treat as true.
     */
    Boolean slo;
    Boolean slt;
    @SerializedName("ssst")
    Boolean showSessionStartTime;
    /**
     * Also boxed, but isProfitAndLossEnabled and isAutomaticLogoutEnabled return these as they
     * are, so callers may receive null.
     */
    Boolean pnle;
    Boolean aloe;
    @SerializedName("mtxmm")
    String moreThanXMinutesMessage;
    @SerializedName("v3e")
    boolean displaySessionTimerBottomSheet;
    /**
     * A missing key leaves this 0, which getRepeatedInterval reports as null.
     */
    @Nullable
    private int rin;

    public int getButtonsInactivityInterval() {
        return bd;
    }

    public int getCheckInterval() {
        // Example: ci of 30 gives 30000; a value above 2147483 overflows int and wraps.
        return ci * 1000;
    }

    public boolean getDisplaySessionTimerBottomSheet() {
        return displaySessionTimerBottomSheet;
    }

    public int getInterval() {
        return in;
    }

    public String getMoreThanXMinutesMessage() {
        // Maps a missing message to "" so callers can use the result without a null check.
        return moreThanXMinutesMessage != null ? moreThanXMinutesMessage : "";
    }

    @Nullable
    public String getPlayerProtectionHintLinkText() {
        return pphlt;
    }

    @Nullable
    public String getPlayerProtectionHintMessage() {
        return pphm;
    }

    @Nullable
    public String getPlayerProtectionUrl() {
        return pphurl;
    }

    public int getPopupInactivityInterval() {
        return to;
    }

    @Nullable
    public Integer getRepeatedInterval() {
        // Example: rin 0 gives null, meaning no repeat interval, and rin 15 gives 15.
        return rin == 0 ? null : rin;
    }

    public boolean getShowPlayerProtectionHint() {
        return spph;
    }

    @Nullable
    public Boolean getSkipSessionInfoLogoutPopup() {
        // ssilp is a primitive boolean, so this getter always returns true or false and never
        // null.
        return ssilp;
    }

    public Boolean isAutomaticLogoutEnabled() {
        return aloe;
    }

    public boolean isCustomerPushEnabled() {
        return customerPushEnabled;
    }

    public boolean isEnabled() {
        return e;
    }

    public Boolean isProfitAndLossEnabled() {
        return pnle;
    }

    public boolean isTimedOut() {
        return isTimedOut;
    }

    public void setAutomaticLogoutEnabled(Boolean aloe) {
        this.aloe = aloe;
    }

    public void setButtonsInactivityInterval(int buttonsInactivityInterval) {
        this.bd = buttonsInactivityInterval;
    }

    public void setCheckInterval(int checkInterval) {
        this.ci = checkInterval;
    }

    public void setCustomerPushEnabled(boolean customerPushEnabled) {
        this.customerPushEnabled = customerPushEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.e = enabled;
    }

    public void setInterval(int interval) {
        this.in = interval;
    }

    public void setPlayerProtectionHintLinkText(String playerProtectionHintLinkText) {
        this.pphlt = playerProtectionHintLinkText;
    }

    public void setPlayerProtectionHintMessage(String playerProtectionHintMessage) {
        this.pphm = playerProtectionHintMessage;
    }

    public void setPlayerProtectionUrl(String pphurl) {
        this.pphurl = pphurl;
    }

    public void setPopupInactivityInterval(int popupInactivityInterval) {
        this.to = popupInactivityInterval;
    }

    public void setProfitAndLossEnabled(Boolean pnle) {
        this.pnle = pnle;
    }

    public void setRepeatedInterval(int repeatedInterval) {
        // Passing 0 makes getRepeatedInterval return null.
        this.rin = repeatedInterval;
    }

    public void setShouldLogout(Boolean shouldLogout) {
        // Passing null does not turn logout off, because shouldLogout reads null as true.
        this.slo = shouldLogout;
    }

    public void setShowLoginTimer(Boolean showLoginTimer) {
        this.slt = showLoginTimer;
    }

    public void setShowPlayerProtectionHint(boolean spph) {
        this.spph = spph;
    }

    public void setSkipSessionInfoLogoutPopup(Boolean skipSessionInfoLogoutPopup) {
        // Here null becomes false, the opposite of slo and slt, where null later reads as true.
        this.ssilp = skipSessionInfoLogoutPopup != null && skipSessionInfoLogoutPopup;
    }

    public void setTimedOut(boolean isTimedOut) {
        this.isTimedOut = isTimedOut;
    }

    public Boolean shouldLogout() {
        // Only an explicit false returns false; null and true both give true, and showLoginTimer
        // follows the same rule.
        return slo == null || slo;
    }

    public Boolean showLoginTimer() {
        return slt == null || slt;
    }

    public boolean showSessionStartTime() {
        // Defaults to true when the ssst key was missing.
        return showSessionStartTime == null ? true : showSessionStartTime;
    }
}
