package com.selrinix.updatemanager.activities;

import androidx.activity.ComponentActivity;

/**
 * Injects the activity the first time a context becomes available.
 */
public final class ContextAvailableCallback implements androidx.activity.contextaware.b_2 {

    public final Hilt_UpdateManagerActivity activity;

    public ContextAvailableCallback(Hilt_UpdateManagerActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void a(ComponentActivity hiltActivity) {
        // The flag is set before injecting, so repeated context callbacks never inject twice.
        if (!activity.injected) {
            activity.injected = true;
            ((UpdateManagerActivityInjector) activity.n1()).injectActivity((UpdateManagerActivity) activity);
        }
    }
}
