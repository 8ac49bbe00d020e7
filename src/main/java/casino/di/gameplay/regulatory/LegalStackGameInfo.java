/*
 * Immutable value pairing a live flag with a provider id, compared, hashed and printed by both
 * fields.
 */
package casino.di.gameplay.regulatory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegalStackGameInfo {
    public final boolean isLive;
    public final int providerId;

    public LegalStackGameInfo(boolean isLive, int providerId) {
        this.isLive = isLive;
        this.providerId = providerId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, and since the class is final no subclass can
        // compare equal.
        if (!(other instanceof LegalStackGameInfo)) return false;

        LegalStackGameInfo otherInfo = (LegalStackGameInfo) other;
        if (isLive != otherInfo.isLive) return false;
        if (providerId != otherInfo.providerId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isLive);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isLive=true with
        // providerId=5 hashes to 1231*31+5 = 38166; both fields feed in, matching equals.
        result = result * 31 + Integer.hashCode(providerId);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "LegalStackGameInfo(isLive=" + isLive + ", providerId=" + providerId + ")";
    }
}
