/*
 * Mutable record of one account: user id, display name, device id, an active flag, refresh and
 * access tokens, and a stored query string for inactive channel ids. Only the user id passes
 * through EkoPreconditions.checkValidId; every other setter stores its argument as given. The
 * create factory takes the device id from EkoAccountCache, so an account built that way carries
 * the device id the shared preferences report at that moment.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;

public class EkoAccount {

    private String userId;
    private String displayName;
    private String deviceId;
    private boolean isActive;
    private String refreshToken;
    private String accessToken;
    private String lastInactiveChannelIdsQuery;

    /**
     * Reads the device id through EkoAccountCache.getDeviceId(); while no id is stored, the
     * preference falls back to its default, a random UUID produced for that call.
     */
    public static EkoAccount create(String userId) {
        EkoAccount account = new EkoAccount();
        account.setUserId(userId);
        account.setDeviceId(EkoAccountCache.getDeviceId().get());
        return account;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastInactiveChannelIdsQuery() {
        return lastInactiveChannelIdsQuery;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Backs isActive(); a new account starts inactive because the boolean field defaults to false.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLastInactiveChannelIdsQuery(String lastInactiveChannelIdsQuery) {
        this.lastInactiveChannelIdsQuery = lastInactiveChannelIdsQuery;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserId(String userId) {
        // The only checked setter here: the stored user id is the value
        // EkoPreconditions.checkValidId returns.
        this.userId = EkoPreconditions.checkValidId(userId, "userId");
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; unset fields appear as null because nulls are
        // not omitted.
        return MoreObjects.toStringHelper(this)
                .add("userId", userId)
                .add("displayName", displayName)
                .add("deviceId", deviceId)
                .add("isActive", isActive)
                .add("refreshToken", refreshToken)
                .add("accessToken", accessToken)
                .add("lastInactiveChannelIdsQuery", lastInactiveChannelIdsQuery)
                .toString();
    }

}
