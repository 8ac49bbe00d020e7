/*
 * Supplies RiskSentry configuration, serving the cached copy when it matches the requested
 * operator key and host and has not expired, and otherwise clearing the cache and fetching through
 * AuthTokenManager. Construction registers an AuthRefreshListener, so a refresh the config service
 * asks for goes through the shared TokenRefresher. The static onEncryptedConfigReceived decrypts a
 * response, caches it under its operator key and host, and hands it to the caller's
 * ConfigCallback. The feature checks read flags from the cached config and answer false when it is
 * absent or reading throws.
 */
package com.velvetec.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;

import com.velvetec.interfaces.ILogger;

import java.lang.reflect.Method;
import java.util.Map;

import javax.crypto.SecretKey;

public final class LocationHistoryBuilder implements RiskSentryConfigProvider {
    private final AuthTokenManager authManager;

    /**
     * Package-visible because AuthRefreshListener reaches it through the builder to retry with a
     * refreshed token.
     */
    final TokenRefresher tokenRefresher;

    final ConfigCache cache;

    final ConfigDecryptor decryptor;

    /**
     * Logger shared with the auth refresh listener and callbacks, which reach it through the
     * builder.
     */
    final Priority priority;

    public LocationHistoryBuilder(AuthTokenManager authManager, TokenRefresher tokenRefresher, ConfigCache cache, ConfigDecryptor decryptor, Priority priority) {
        super();
        this.authManager = authManager;
        this.tokenRefresher = tokenRefresher;
        this.cache = cache;
        this.priority = priority;
        this.decryptor = decryptor;

        // Registration comes after every field is assigned, so the listener never sees this
        // builder with unset fields.
        this.authManager.setRefreshListener(new AuthRefreshListener(this));
    }

    @Override
    public final boolean isRiskSentryEnabled() {
        // Enabled only if a config is cached, the main flag is on, and both the check frequency
        // and the first submission timeout are positive; a frequency of 0 disables the feature.
        try {
            CachedConfig cachedConfig = cache.getCachedConfig();
            return cachedConfig != null
                    && cachedConfig.isEnabled(FeatureFlags.android_risk_sentry_218_enabled_bool)
                    && cachedConfig.getIntFlag(FeatureFlags.android_risk_sentry_218_frequency_check_second_int) > 0
                    && cachedConfig.getIntFlag(FeatureFlags.android_risk_sentry_218_first_submission_timeout_second_int) > 0;
        } catch (Exception e) {
            // Any failure while reading the cache or flags is logged and treated as disabled
            // instead of being passed on.
            priority.log(e, false, "An error occurred while checking if RiskSentry feature is enabled: {0}", e.getMessage());
            return false;
        }
    }

    /**
     * Returns whatever the cache holds, with no expiry or operator key check.
     */
    @Override
    public final CachedConfig getCachedConfig() {
        return cache.getCachedConfig();
    }

    /**
     * A missing config or a TTL of zero or less always counts as expired, so such a cache is never
     * served. Otherwise the current time, from a static method resolved by reflection, is compared
     * in milliseconds with the config's issue time.
     */
    private boolean isConfigExpired(CachedConfig cachedConfig, int ttlMinutes) {
        if (cachedConfig != null && ttlMinutes > 0) {
            long currentTime;
            try {
                // The current time comes from a method resolved by reflection and cached under a fixed key
                Integer key = 111863415;
                Map<Integer, Object> methods = ReflectionCache.methods;
                Object method = methods.get(key);
                // Resolved once and stored in the shared ReflectionCache map, so later calls skip
                // the lookup.
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14967;
                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 15529);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ReflectionCache.resolveClass(classId, classKey,
                            38 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("setViewTranslationCallback");
                    methods.put(key, method);
                }
                // Called as a static method with no arguments; the result is unboxed as a Long.
                currentTime = (Long) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            long issueTime = cachedConfig.getIssueTime();

            // A current time before the issue time counts as expired instead of yielding a
            // negative age.
            if (currentTime < issueTime) {
                priority.log(ILogger.Level.INFO, false,
                        "Cached config expired. Issue time: {0}, current time: {1}, TTL minutes: {2}",
                        issueTime, currentTime, ttlMinutes);
                return true;
            }

            // With a TTL of 30 the limit is 1,800,000 ms; issued at 1,000,000 and checked at
            // 2,800,000, the age equals the limit and the config is expired.
            return currentTime - issueTime >= ttlMinutes * 60000L;
        }

        return true;
    }

    @Override
    public final boolean isSubmissionConfigEnabled() {
        // Any failure while reading the cache is logged and reported as disabled.
        try {
            CachedConfig cachedConfig = cache.getCachedConfig();
            return cachedConfig != null
                    && cachedConfig.isEnabled(FeatureFlags.android_risk_sentry_219_submit_request_enabled_bool);
        } catch (Exception e) {
            priority.log(e, false, "An error occurred while checking if submission config is enabled: {0}", e.getMessage());
            return false;
        }
    }

    @Override
    public final void requestConfig(String appVersion, int appVersionCode, int platformVersionCode, String platformVersion,
                                    String sdkVersion, String authorization, String operatorKey, String configServiceHost,
                                    boolean forceRequestConfig, ConfigCallback route) {
        priority.log(ILogger.Level.INFO, false, "Start requesting RiskSentry config for akey = {0}, configServiceHost = {1}",
                operatorKey, configServiceHost);
        // Only a cache that passes every check in isCachedConfigValid is returned, and it goes to
        // the route without a fetch.
        if (isCachedConfigValid(operatorKey, configServiceHost, forceRequestConfig)) {
            priority.log(ILogger.Level.INFO, false, "RiskSentry config found in cache. Returning cached config.");
            route.onConfig(cache.getCachedConfig());
            return;
        }

        // The old entry is cleared before fetching, whether or not the fetch later succeeds.
        cache.clearCache();
        priority.log(ILogger.Level.INFO, false, "Getting config from server.");
        String token = tokenRefresher.getToken();

        cache.setFetchType(FetchType.CONFIG_FETCH);
        // ConfigFetchListener receives the operator key, host and route, so a response can be
        // cached under them and delivered to the caller.
        authManager.fetchConfig(appVersion, appVersionCode, platformVersionCode, platformVersion, token, sdkVersion,
                authorization, operatorKey, configServiceHost,
                new ConfigFetchListener(this, operatorKey, configServiceHost, route));
    }

    /**
     * A forced request is rejected first, then a missing or disabled config, before keys and
     * expiry are compared.
     */
    private boolean isCachedConfigValid(String requestedAkey, String requestedConfighost, boolean forceRequestConfig) {
        if (forceRequestConfig) {
            priority.log(ILogger.Level.INFO, false, "Cached config is not valid due to force request");
            return false;
        }

        CachedConfig cachedConfig = cache.getCachedConfig();
        if  (cachedConfig == null || !cachedConfig.isEnabled(FeatureFlags.android_risk_sentry_218_enabled_bool)) {
            priority.log(ILogger.Level.INFO, false, "Cached config is not valid due to null or feature is disabled");
            return false;
        }

        // Null request values become empty strings so the equals calls below cannot throw; a null
        // cached value then simply fails to match.
        requestedAkey = requestedAkey == null ? "" : requestedAkey;
        requestedConfighost = requestedConfighost == null ? "" : requestedConfighost;

        String cachedAkey = cache.getCachedAkey();
        String cachedConfigHost = cache.getCachedConfigHost();
        priority.log(ILogger.Level.INFO, false,
                "Request akey = " + requestedAkey + ", configHost = " + requestedConfighost + ". Cached akey = " + cachedAkey + ", config host = " + cachedConfigHost);
        // Expiry is computed once, before either acceptance path, because both use it.
        boolean isExpired = isConfigExpired(cachedConfig, cache.getCacheTtlMinutes());

        // An empty operator key accepts any unexpired cache whatever the host, so a null key with
        // host "x" still accepts a cache saved for other values.
        if (TextUtils.isEmpty(requestedAkey) && !isExpired) {
            priority.log(ILogger.Level.INFO, false, "Request akey and config host are empty but cached config is valid");
            return true;
        }

        boolean isValid = requestedAkey.equals(cachedAkey) && requestedConfighost.equals(cachedConfigHost);
        if (!isValid) {
            priority.log(ILogger.Level.INFO, false, "Cached config is not valid due to the request and cached operator is not matched");
        }

        // Otherwise the key and host must both match exactly and the config must be unexpired.
        return isValid && !isExpired;
    }

    @Override
    public final boolean isAutoGeolocationEnabled() {
        // Any failure while reading the cache is logged and reported as disabled.
        try {
            CachedConfig cachedConfig = cache.getCachedConfig();
            return cachedConfig != null
                    && cachedConfig.isEnabled(FeatureFlags.android_risk_sentry_218_enable_handle_regeolocation_bool);
        } catch (Exception e) {
            priority.log(e, false, "An error occurred while checking if Auto Geolocation is enabled: {0}", e.getMessage());
            return false;
        }
    }

    public static void onEncryptedConfigReceived(LocationHistoryBuilder builder, EncryptedConfigResponse encryptedConfig,
                                                 SecretKey key, String operatorKey, String configServiceHost,
                                                 ConfigCallback route) {
        try {
            // The config is saved to the cache before the route is called, so a flag check made
            // from the callback already sees it.
            CachedConfig cachedConfig = builder.decryptor.decrypt(encryptedConfig, key);
            builder.cache.saveConfig(operatorKey, configServiceHost, cachedConfig);
            route.onConfig(cachedConfig);
        } catch (Exception e) {
            builder.priority.log(e, false, "Failed to decrypt RiskSentryConfig. Details: {0}", e.getMessage());
            ErrorCode errorCode = ErrorCode.CONFIG_DECRYPT_FAILED;
            // A ConfigException is passed on unchanged; any other exception is wrapped with
            // CONFIG_DECRYPT_FAILED and kept as the cause.
            route.onError(e instanceof ConfigException ? (ConfigException) e
                    : new ConfigException(errorCode, "Failed to decrypt RiskSentry config.", e));
        }
    }

    /**
     * Throws the given Throwable, checked or not, without declaring it, because the cast to T is
     * erased. The RuntimeException return type lets callers write throw sneakyThrow(...), which
     * satisfies the compiler's return checks; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
