/*
 * Immutable wrapper around one connected flag, whose equality and hash code depend only on that
 * flag.
 */
package ag.obraria.virtualstadium.datasdk.state;

import BranoLio.ui.models.MiscHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkState {
    public final boolean connected;

    public NetworkState(boolean z) {
        this.connected = z;
    }

    @Override
    @NotNull
    public String toString() {
        return MiscHelpers.concatWithBoolean("NetworkState(isConnected=", ")", this.connected);
    }

    /**
     * A no-argument construction means connected, since it delegates to the boolean constructor
     * with true.
     */
    public NetworkState() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any two instances with the same flag are equal, so new NetworkState() equals new
        // NetworkState(true).
        return (other instanceof NetworkState) && this.connected == ((NetworkState) other).connected;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.connected);
    }
}
