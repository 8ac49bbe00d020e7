/*
 * Dagger helper that supplies the Context by casting field b of the given p.
 */
package com.selrinix.sentinel.di;

import android.content.Context;

import androidx.credentials.p;

import dagger.internal.Provider;

public final class SentinelContextModule implements Provider {
    public static Context provideContext(p holder) {
        return (Context) holder.b;
    }
}
