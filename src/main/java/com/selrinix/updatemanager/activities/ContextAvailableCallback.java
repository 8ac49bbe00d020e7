/*
 * Injects the activity's dependencies the first time its context becomes available. It reads and
 * sets the activity's own injected flag, so any later callback does nothing.
 */
package com.selrinix.updatemanager.activities;

import android.content.Context;

public final class ContextAvailableCallback implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_UpdateManagerActivity activity;

    public ContextAvailableCallback(Hilt_UpdateManagerActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting. Both casts throw ClassCastException unless the
            // component implements UpdateManagerActivityInjector and the activity is an
            // UpdateManagerActivity.
            activity.injected = true;
            ((UpdateManagerActivityInjector) activity.generatedComponent()).injectActivity((UpdateManagerActivity) activity);
        }
    }
}
