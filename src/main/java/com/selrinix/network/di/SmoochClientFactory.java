/*
 * Each get call builds and discards one object, then returns a new one built from a fixed string.
 */
package com.selrinix.network.di;

import androidx.camera.core.imagecapture.b0;

import io.smooch.core.network.s;

public final class SmoochClientFactory implements dagger.internal.Provider {
    @Override
    public Object get() {
        new b0();
        return new s("x-smooch-sdk");
    }
}
