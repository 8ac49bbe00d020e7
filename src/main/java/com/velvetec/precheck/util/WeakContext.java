package com.velvetec.precheck.util;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the application context that the pre-check client was started with, without keeping it
 * alive; getContext gives null before initialisation or once the context is gone.
 */
public final class WeakContext {

    private static WeakReference<Context> contextReference = new WeakReference<>(null);

    private WeakContext() {
    }

    public static synchronized void initializeWeakContext(Context context) {
        contextReference = new WeakReference<>(context);
    }

    public static synchronized Context getContext() {
        return contextReference.get();
    }
}
