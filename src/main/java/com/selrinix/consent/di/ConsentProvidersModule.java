/*
 * Static factories for dependency wiring: one builds a push config from the constant 0, and the
 * other returns the shared GsonSerializer singleton, so each call replaces the resources that
 * every holder of that instance sees.
 */
package com.selrinix.consent.di;

import com.selrinix.android_utils.resources.StringResources;
import com.selrinix.push.api.PushNotificationConfig;

import common.helpers.serializers.GsonSerializer;

import dagger.internal.Provider;

public final class ConsentProvidersModule implements Provider {
    public static PushNotificationConfig providePushClient() {
        return new PushNotificationConfig(0);
    }

    public static GsonSerializer provideSerializer(StringResources resources) {
        // The shared serializer instance receives the resources before it is handed out.
        GsonSerializer.INSTANCE.resources = resources;
        return GsonSerializer.INSTANCE;
    }
}
