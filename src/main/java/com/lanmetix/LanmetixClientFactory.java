/*
 * Returns the SDK client for a site code, building it at most once per site code and visitor code
 * pair within the process. The visitor code is read from the LANMETIX_SDK_STORAGE shared
 * preferences, or generated and saved there on first use, so later calls on the same device reuse
 * it. The pair keys the static cache map. A new client gets a builder holding the SDK context, a
 * PollingService, storage built from the site, visitor and environment, and an f0 built from the
 * site code and environment.
 */
package com.lanmetix;

import renlaFen.presentation.PollingService;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.f0;

import app.device.LayoutInflaterHelper;

import java.util.HashMap;

public final class LanmetixClientFactory {
    // One client per site code and visitor code
    public static final HashMap a = new HashMap<>();

    public static h create(@NonNull String siteCode, @NonNull LanmetixClientConfig config, @NonNull Context context)
            throws LanmetixException.SiteCodeIsEmpty, LanmetixException.VisitorCodeInvalid {
        // Built on every call, even when a cached client is returned and this object goes unused.
        com.lanmetix.utils.f sdkContext = new com.lanmetix.utils.f(context);
        com.lanmetix.logging.b_2.f("CALL: LanmetixClientFactory.create(siteCode: '%s', visitorCode: '%s', config: %s, sdkContext, networkManagerFactory, storageFactory)",
                siteCode, null, config);
        // Only emptiness is checked here. Any other site code is accepted.
        if (siteCode.isEmpty()) {
            throw new LanmetixException.SiteCodeIsEmpty("Provided siteCode is empty");
        }
        int index = 0;
        Object[] logArgs = new Object[1];
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("LANMETIX_SDK_STORAGE", 0);
        String visitorCode = sharedPreferences.getString("lanmetixVisitorCode", null);
        logArgs[0] = visitorCode;
        com.lanmetix.logging.b_2.f("Current visitorCode: '%s'", logArgs);
        // The unlocked read avoids taking the lock once a code exists. The locked re-read stops
        // two threads that both saw null from generating different codes. The lock is the interned
        // string literal, which is the same object wherever that literal appears.
        if (visitorCode == null) {
            synchronized ("lanmetixVisitorCode") {
                Object[] lockedLogArgs = new Object[1];
                visitorCode = sharedPreferences.getString("lanmetixVisitorCode", null);
                lockedLogArgs[0] = visitorCode;
                com.lanmetix.logging.b_2.f("Current visitorCode: '%s'", lockedLogArgs);
                if (visitorCode == null) {
                    // Generate a random 16 character lowercase alphanumeric code
                    StringBuilder codeBuilder = new StringBuilder();
                    for (; index < 16; index++) {
                        // Math.random is below 1, so charIndex is always 0..35 and picks one of
                        // the 36 characters. For example, 0.5 gives 18, the letter s.
                        int charIndex = (int) Math.floor(Math.random() * 36);
                        codeBuilder.append("abcdefghijklmnopqrstuvwxyz0123456789".substring(charIndex, charIndex + 1));
                    }
                    Object[] generatedLogArgs = new Object[1];
                    visitorCode = codeBuilder.toString();
                    generatedLogArgs[0] = visitorCode;
                    com.lanmetix.logging.b_2.f("Generated new visitor code: '%s'", generatedLogArgs);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a thread that re-reads inside the lock sees the new code.
                    sharedPreferences.edit().putString("lanmetixVisitorCode", visitorCode).apply();
                }
            }
        }
        String clientKey = LayoutInflaterHelper.concatThreeStrings(siteCode, "_", visitorCode);
        HashMap cache = LanmetixClientFactory.a;
        h client;
        synchronized (cache) {
            client = (h) cache.get(clientKey);
        }
        // The first lookup is also made under the lock. The locked re-check means only one client is
        // built and stored per key.
        if (client == null) {
            synchronized (cache) {
                client = (h) cache.get(clientKey);
                if (client == null) {
                    PollingService pollingService = new PollingService();
                    String environment = config.environment;
                    com.lanmetix.storage.b_2 storage = new com.lanmetix.storage.b_2(context, siteCode, visitorCode, environment);
                    String siteEnvironmentName = config.environment;
                    f0 siteEnvironment = new f0(context, siteCode, siteEnvironmentName);
                    // All four builder fields are set before h's constructor receives the builder.
                    // A later call with the same key gets the cached client, and the config it
                    // passed is not used.
                    h.c clientBuilder = new h.c();
                    clientBuilder.a = sdkContext;
                    clientBuilder.b = pollingService;
                    clientBuilder.c = storage;
                    clientBuilder.d = siteEnvironment;
                    client = new h(siteCode, visitorCode, config, clientBuilder);
                    cache.put(clientKey, client);
                }
            }
        }
        com.lanmetix.logging.b_2.f("RETURN: LanmetixClientFactory.create(siteCode: '%s', visitorCode: '%s', config: %s, sdkContext, networkManagerFactory, storageFactory)",
                siteCode, null, config);
        return client;
    }
}
