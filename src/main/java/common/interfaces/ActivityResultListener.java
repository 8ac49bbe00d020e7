/*
 * Listener for a ready Activity and for a result that pairs a non-null String with an o1 value.
 */
package common.interfaces;

import android.app.Activity;

import androidx.camera.camera2.internal.o1;

import org.jetbrains.annotations.NotNull;

public interface ActivityResultListener {
    void onActivityReady(@NotNull Activity p0);

    void onResult(@NotNull String p0, @NotNull o1 p1);
}
