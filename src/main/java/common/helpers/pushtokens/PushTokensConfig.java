/*
 * Immutable value pairing a push-enabled flag with a polling interval; equals and hashCode both
 * cover just these two fields.
 */
package common.helpers.pushtokens;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushTokensConfig {
    public final boolean isPushEnabled;

    public final long pollingIntervalMillis;

    public PushTokensConfig(boolean isPushEnabled, long pollingIntervalMillis) {
        this.isPushEnabled = isPushEnabled;
        this.pollingIntervalMillis = pollingIntervalMillis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PushTokensConfig)) {
            return false;
        }
        PushTokensConfig other = (PushTokensConfig) obj;
        if (this.isPushEnabled != other.isPushEnabled) {
            return false;
        }
        return this.pollingIntervalMillis == other.pollingIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true with interval 30000 gives 30000 + 1231 * 31 = 68161, while false
        // gives 30000 + 1237 * 31 = 68347.
        return Long.hashCode(this.pollingIntervalMillis) + (Boolean.hashCode(this.isPushEnabled) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "PandoraTokensConfig(isPushEnabled=" + this.isPushEnabled + ", pollingIntervalMillis=" + this.pollingIntervalMillis + ")";
    }
}
