/*
 * Immutable pair of a live-compatibility flag and an integer provider id, compared by value. Both
 * equals and hashCode use exactly the two fields, so two instances built from the same arguments
 * are equal, hash alike and print the same through toString.
 */
package com.selrinix.casino.gameplay.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameWebSettings {

    public final boolean useLiveCompatibility;

    public final int providerId;

    public GameWebSettings(boolean useLiveCompatibility, int providerId) {
        this.useLiveCompatibility = useLiveCompatibility;
        this.providerId = providerId;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GameWebSettings)) return false;
        GameWebSettings other = (GameWebSettings) obj;
        if (useLiveCompatibility != other.useLiveCompatibility) return false;
        if (providerId != other.providerId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with the flag's hash and folds in the id with the usual 31 multiplier, which keeps
        // hashCode consistent with equals.
        int result = Boolean.hashCode(useLiveCompatibility);
        result = 31 * result + Integer.hashCode(providerId);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "GameWebSettings(useLiveCompatibility=" + useLiveCompatibility + ", providerId=" + providerId + ")";
    }
}
