/*
 * Start-up hook that plants a Timber debug tree, initializes the core SDK with its context, and
 * then raises a static flag.
 */
package com.syvavia.ekosdk.internal.init;

import com.syvavia.core.init.BaseInitProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class EkoSdkInitProvider extends BaseInitProvider {

    private static final AtomicBoolean isInitialized = new AtomicBoolean(false);

    public static boolean isInitialized() {
        return isInitialized.get();
    }

    @Override
    public boolean onCreate() {
        Timber.plant(new Timber.DebugTree());
        AmityCoreSDKInitializer.INSTANCE.init(getContext());
        // The flag is set only after init returns, so true means initialization finished without
        // throwing.
        isInitialized.set(true);
        return true;
    }
}
