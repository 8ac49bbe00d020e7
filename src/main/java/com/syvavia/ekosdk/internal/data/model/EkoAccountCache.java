/*
 * Static access to one private SharedPreferences file, named after this class and wrapped in
 * RxSharedPreferences, holding the current user id and device id. The wrapper is built lazily in a
 * holder class. setMyAccount writes the two keys one after the other.
 */
package com.syvavia.ekosdk.internal.data.model;

import android.content.Context;

import com.syvavia.ekosdk.internal.util.AppContext;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.UUID;

public final class EkoAccountCache {

    private static final String MY_USER_ID_KEY = "MY_USER_ID_KEY";
    private static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";

    /**
     * Touching SamplePreferencesHolder triggers its class initialization, so init runs once, on
     * the first call, and AppContext.get() must return a context by then.
     */
    public static RxSharedPreferences get() {
        return SamplePreferencesHolder.INSTANCE;
    }

    public static Preference<String> getDeviceId() {
        // A new random UUID is made as the default on every call; get() returns it only while the
        // key has no stored value.
        return get().getString(DEVICE_ID_KEY, UUID.randomUUID()
                                          .toString());
    }

    public static Preference<String> getMyUserId() {
        return get().getString(MY_USER_ID_KEY);
    }

    public static void setMyAccount(String userId, String deviceId) {
        getMyUserId().set(userId);
        getDeviceId().set(deviceId);
    }

    private static RxSharedPreferences init() {
        return RxSharedPreferences.create(AppContext.get()
                             .getSharedPreferences(EkoAccountCache.class.getName(), Context.MODE_PRIVATE));
    }

    private static class SamplePreferencesHolder {
        private static final RxSharedPreferences INSTANCE = init();
    }

}
