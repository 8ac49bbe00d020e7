/*
 * Reactive contract for push registration data: a stream reporting whether a config is registered,
 * and completables that store FCM or Baidu credentials.
 */
package com.elvivik.socialcloud.sdk.push;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface EkoPushContract {
    Flowable<Boolean> hasRegisteredConfig();

    Completable insertFcmToken(String token);

    Completable insertBaiduApiKey(String apiKey);

    Completable updateBaiduToken(String channelId, String api, String baiduToken);
}
