package com.elvivik.socialcloud.sdk.push;

import io.reactivex.a;
import io.reactivex.f;

public interface EkoPushContract {
    f<Boolean> hasRegisteredConfig();

    /**
     * Returns a completion that finishes once the token is stored.
     */
    a insertFcmToken(String token);

    a insertBaiduApiKey(String apiKey);

    a updateBaiduToken(String channelId, String api, String baiduToken);
}
