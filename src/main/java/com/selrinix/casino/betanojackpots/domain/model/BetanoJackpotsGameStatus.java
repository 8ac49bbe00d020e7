/*
 * A value type holding one participation flag, with equality, hashing and text all built only from
 * that flag.
 */
package com.selrinix.casino.betanojackpots.domain.model;

import BranoLio.ui.models.MiscHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetanoJackpotsGameStatus {

    /**
     * Whether the user is participating in jackpots.
     */
    public final boolean isParticipating;

    public BetanoJackpotsGameStatus(boolean isParticipating) {

        this.isParticipating = isParticipating;
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers.wrapBoolean("BetanoJackpotsGameStatus(isParticipating=", ")", isParticipating);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetanoJackpotsGameStatus)) {
            return false;
        }
        BetanoJackpotsGameStatus status = (BetanoJackpotsGameStatus) other;
        // Two statuses are equal exactly when their flags match, so hashCode must depend on that
        // same flag to stay consistent with equals.
        return isParticipating == status.isParticipating;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so there are only two possible
        // hash values.
        return Boolean.hashCode(isParticipating);
    }
}
