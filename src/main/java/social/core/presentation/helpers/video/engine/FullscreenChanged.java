/*
 * Carries one boolean telling whether fullscreen is on, as a value object: equality and hashing
 * depend only on that flag, and toString reports it through MiscHelpers.concatBoolean.
 */
package social.core.presentation.helpers.video.engine;

import BranoLio.ui.models.MiscHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FullscreenChanged {
    public final boolean isFullscreen;

    public FullscreenChanged(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers.concatBoolean("FullscreenChanged(isFullscreen=", ")", isFullscreen);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The same reference is equal at once; otherwise the other object must be a
        // FullscreenChanged holding the same flag.
        if (this != o) {
            if (o instanceof FullscreenChanged) {
                FullscreenChanged other = (FullscreenChanged) o;
                if (isFullscreen == other.isFullscreen) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isFullscreen);
    }
}
