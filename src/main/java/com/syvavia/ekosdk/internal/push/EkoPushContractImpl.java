/*
 * Keeps the server's push registration in step with the FCM and Baidu tokens stored on the device.
 * The constructor starts initPushService. That method combines each token's database stream with
 * the account's push config and the current API key into TokenConfigAndApiKey holders. It then
 * picks prioritizeFcmToken, handleFcmToken or handleBaiduToken, depending on which tokens are
 * present. Those handlers register the device when the config state is REGISTERED and unregister
 * it otherwise. The public insert and update methods only write tokens, through the same DAOs the
 * streams read from.
 */
package com.syvavia.ekosdk.internal.push;

import android.util.Pair;

import com.elvivik.socialcloud.sdk.push.EkoPushContract;
import com.syvavia.ekosdk.internal.api.EkoApi;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoApiKey;
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;
import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;
import com.github.davidmoten.guavamini.Objects;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

@SuppressWarnings("unused")
public class EkoPushContractImpl implements EkoPushContract {

    /**
     * Built once when the class is loaded, so EkoDatabase must be usable by then. The chain uses
     * EkoAccount::getUserId and turns each account into its user's push config from pushConfigDao.
     */
    private static Flowable<EkoPushConfig> PUSH_CONFIG = EkoDatabase.get()
            .accountDao()
            .getAll()
            .T(accounts -> accounts)
            .u(EkoAccount::getUserId)
            .P(currentUserId -> EkoDatabase
                    .get()
                    .pushConfigDao()
                    .getPushConfig(currentUserId.getUserId())
                    .y(pushConfig -> pushConfig));
    /**
     * Static API key stream shared by initFcm and initBaidu. Its key goes with every register and
     * unregister call.
     */
    private static Flowable<EkoApiKey> API_KEY = EkoDatabase.get()
            .apiKeyDao()
            .getCurrentApiKeyFlowable();

    /**
     * Inner holder that bundles one token with the push config and API key it is sent with.
     * initPushService also creates all-null instances, so any field may be null.
     */
    @SuppressWarnings("FieldCanBeLocal")
    class TokenConfigAndApiKey<TOKEN> {
        TOKEN token;
        EkoPushConfig config;
        EkoApiKey apiKey;

        TokenConfigAndApiKey(TOKEN token, EkoPushConfig config, EkoApiKey apiKey) {
            this.token = token;
            this.config = config;
            this.apiKey = apiKey;
        }
    }

    /**
     * Each constant's string is passed as the provider argument of register requests; unregister
     * requests carry no provider.
     */
    enum Provider {
        FCM("fcm"),
        BAIDU("baidu");

        private final String apiKey;

        Provider(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getApiKey() {
            return apiKey;
        }
    }

    /**
     * Each construction calls initPushService, which sets up its own chain, and the value that
     * setup returns is not kept.
     */
    public EkoPushContractImpl() {
        initPushService();
    }

    /**
     * config and apiKey must be non-null, since both are dereferenced directly. A null or
     * non-REGISTERED state takes the unregister path, because Objects.equal matches only
     * REGISTERED. For registration, Gson serializes the Baidu token, user id and channel id into
     * one JSON string, which becomes the token field of the request.
     */
    private Completable handleBaiduToken(TokenConfigAndApiKey<EkoBaiduToken> param) {
        boolean isRegistered = Objects.equal(EkoPushConfig.State.REGISTERED, param.config.getState());
        if (isRegistered) {
            RegisterDeviceForPushNotificationRequest baiduRequest = RegisterDeviceForPushNotificationRequest.create(
                    param.config.getUserId(),
                    param.config.getDeviceId(),
                    new Gson().toJson(new RegisterDeviceForPushNotificationRequest.BaiduToken(param.token.getToken(), param.token.getUserId(), param.token.getChannelId())),
                    Provider.BAIDU.apiKey
            );
            Timber.tag(getClass().getName()).i(String.format("baidu registration request:%s", new Gson().toJson(baiduRequest)));
            return EkoApi.INSTANCE.notification()
                    .registerNotificationToken(param.apiKey.getApiKey(), baiduRequest)
                    .l(resp -> Timber.tag(getClass().getName()).i(String.format("baidu response:%s", new Gson().toJson(resp))))
                    .x();
        }

        UnregisterDeviceForPushNotificationRequest baiduRequest = UnregisterDeviceForPushNotificationRequest.create(
                param.config.getUserId(),
                param.config.getDeviceId()
        );
        Timber.tag(getClass().getName()).i(String.format("baidu un-registration request:%s", new Gson().toJson(baiduRequest)));
        return EkoApi.INSTANCE.notification()
                .unregisterNotificationToken(param.apiKey.getApiKey(), baiduRequest)
                .l(resp -> Timber.tag(getClass().getName()).i(String.format("baidu response:%s", new Gson().toJson(resp))))
                .x();
    }

    /**
     * Same decision as handleBaiduToken, but the raw FCM token string goes into the request and
     * the provider is "fcm".
     */
    private Completable handleFcmToken(TokenConfigAndApiKey<EkoFcmToken> param) {
        boolean isRegistered = Objects.equal(EkoPushConfig.State.REGISTERED, param.config.getState());
        if (isRegistered) {
            RegisterDeviceForPushNotificationRequest fcmRequest = RegisterDeviceForPushNotificationRequest.create(
                    param.config.getUserId(),
                    param.config.getDeviceId(),
                    param.token.getToken(),
                    Provider.FCM.getApiKey()
            );
            Timber.tag(getClass().getName()).i(String.format("fcm registration request:%s", new Gson().toJson(fcmRequest)));
            return EkoApi.INSTANCE.notification()
                    .registerNotificationToken(param.apiKey.getApiKey(), fcmRequest)
                    .l(resp -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(resp))))
                    .x();
        } else {
            UnregisterDeviceForPushNotificationRequest baiduRequest = UnregisterDeviceForPushNotificationRequest.create(
                    param.config.getUserId(),
                    param.config.getDeviceId()
            );
            Timber.tag(getClass().getName()).i(String.format("fcm un-registration request:%s", new Gson().toJson(baiduRequest)));
            return EkoApi.INSTANCE.notification()
                    .unregisterNotificationToken(param.apiKey.getApiKey(), baiduRequest)
                    .l(resp -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(resp))))
                    .x();
        }
    }

    /**
     * The three-argument lambda bundles token, push config and API key. The predicate then accepts
     * only tokens whose Baidu user id and channel id are both non-null; updateBaiduToken is what
     * supplies those ids.
     */
    private Flowable<TokenConfigAndApiKey<EkoBaiduToken>> initBaidu() {
        return Flowable.m(
                EkoDatabase.get()
                        .baiduTokenDao()
                        .getBaiduToken()
                        .y(token -> token),
                PUSH_CONFIG,
                API_KEY,
                (token, config, apiKey) -> new TokenConfigAndApiKey<>(token, config, apiKey))
                .M(param -> param.token.getUserId() != null && param.token.getChannelId() != null);
    }

    /**
     * Same combination as initBaidu but without the id check.
     */
    private Flowable<TokenConfigAndApiKey<EkoFcmToken>> initFcm() {
        return Flowable.m(
                EkoDatabase.get()
                        .fcmTokenDao()
                        .getFcmToken()
                        .y(token -> token),
                PUSH_CONFIG,
                API_KEY,
                (token, config, apiKey) -> new TokenConfigAndApiKey<>(token, config, apiKey));
    }

    /**
     * The unchecked casts below restore the holder types taken out of the Pair.
     */
    @SuppressWarnings("unchecked")
    private void initPushService() {
        // Each side is given an all-null holder through A0, so the lambda checks config and token
        // for null before logging them.
        Flowable.l(initFcm()
                        .A0(new TokenConfigAndApiKey<EkoFcmToken>(null, null, null)),
                initBaidu()
                        .A0(new TokenConfigAndApiKey<EkoBaiduToken>(null, null, null)),
                (fcm, baidu) -> new Pair<>(fcm, baidu))
                .z0(1)
                .R(pair -> {
                    TokenConfigAndApiKey<EkoFcmToken> fcmParam = (TokenConfigAndApiKey<EkoFcmToken>) pair.first;
                    String fcm = String.format("fcm: %s token:%s",
                            fcmParam.config != null ? fcmParam.config.getState().getApiKey() : "null",
                            fcmParam.token != null ? fcmParam.token.getToken() : "null");
                    Timber.i(fcm);

                    TokenConfigAndApiKey<EkoBaiduToken> baiduParam = (TokenConfigAndApiKey<EkoBaiduToken>) pair.second;
                    String baidu = String.format("baidu: %s token:%s",
                            baiduParam.config != null ? baiduParam.config.getState().getApiKey() : "null",
                            baiduParam.token != null ? baiduParam.token.getToken() : "null");
                    Timber.i(baidu);
                    // If both tokens are present it uses prioritizeFcmToken, and if only FCM is
                    // present it uses handleFcmToken. The else branch runs whenever the FCM token
                    // is null, whatever the Baidu side holds. onErrorComplete makes a failed
                    // request complete instead of emitting an error.
                    if (fcmParam.token != null && baiduParam.token != null) {
                        return prioritizeFcmToken(fcmParam, baiduParam).onErrorComplete();
                    } else if (fcmParam.token != null) {
                        return handleFcmToken(fcmParam).onErrorComplete();
                    } else {
                        return handleBaiduToken(baiduParam).onErrorComplete();
                    }
                })
                .G(Schedulers.c())
                .E();
    }

    /**
     * Chooses by the FCM config state alone. When it is REGISTERED, the Baidu entry is
     * unregistered with the Baidu side's config and API key, chained with the FCM registration
     * request. Otherwise only FCM is unregistered and no Baidu request is made.
     */
    private Completable prioritizeFcmToken(TokenConfigAndApiKey<EkoFcmToken> fcmParam, TokenConfigAndApiKey<EkoBaiduToken> baiduParam) {
        boolean isRegistered = Objects.equal(EkoPushConfig.State.REGISTERED, fcmParam.config.getState());
        if (isRegistered) {
            RegisterDeviceForPushNotificationRequest request = RegisterDeviceForPushNotificationRequest.create(fcmParam.config.getUserId(),
                    fcmParam.config.getDeviceId(),
                    fcmParam.token.getToken(),
                    Provider.FCM.getApiKey()
            );
            UnregisterDeviceForPushNotificationRequest request2 = UnregisterDeviceForPushNotificationRequest.create(baiduParam.config.getUserId(),
                    baiduParam.config.getDeviceId()
            );
            EkoApi api = EkoApi.INSTANCE;
            return api.notification()
                    .unregisterNotificationToken(baiduParam.apiKey.getApiKey(), request2)
                    .x()
                    .f(api.notification()
                            .registerNotificationToken(fcmParam.apiKey.getApiKey(), request)
                            .l(resp -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(resp))))
                            .x());
        }

        // Not registered: only the FCM side is unregistered.
        UnregisterDeviceForPushNotificationRequest fcmRequest = UnregisterDeviceForPushNotificationRequest.create(
                fcmParam.config.getUserId(),
                fcmParam.config.getDeviceId()
        );
        Timber.tag(getClass().getName()).i(String.format("fcm un-registration request:%s", new Gson().toJson(fcmRequest)));
        return EkoApi.INSTANCE.notification()
                .unregisterNotificationToken(fcmParam.apiKey.getApiKey(), fcmRequest)
                .l(resp -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(resp))))
                .x();
    }

    /**
     * Reads only the push config DAO; no network call.
     */
    @Override
    public Flowable<Boolean> hasRegisteredConfig() {
        return EkoDatabase
                .get()
                .pushConfigDao()
                .hasRegisteredConfig();
    }

    @Override
    public Completable insertBaiduApiKey(String baiduApiKey) {
        // The write runs inside the lambda given to Completable.w. The key is the only constructor
        // argument of EkoBaiduToken, and initBaidu accepts the token only once its Baidu user id
        // and channel id are non-null.
        return Completable.w(() -> EkoDatabase.get()
                .baiduTokenDao()
                .insertOrUpdate(new EkoBaiduToken(baiduApiKey)));
    }

    @Override
    public Completable insertFcmToken(String fcmToken) {
        // Uses insert rather than insertOrUpdate, so a repeated token is handled however
        // fcmTokenDao's insert handles it.
        return Completable.w(() -> EkoDatabase.get()
                .fcmTokenDao()
                .insert(new EkoFcmToken(fcmToken)));
    }

    @Override
    public Completable updateBaiduToken(String baiduToken, String baiduUserId, String baiduChannelId) {
        // Stores the token together with the Baidu user id and channel id that initBaidu's
        // predicate requires.
        return Completable.w(() -> EkoDatabase.get()
                .baiduTokenDao()
                .updateToken(baiduToken, baiduUserId, baiduChannelId));
    }
}
