/*
 * Holds an immutable opt-in status: whether opting in is allowed, whether it has happened, and how
 * many players have opted in. Equality compares all three fields, and the hash and text are built
 * from them.
 */
package com.selrinix.casino.lobby.api.uct.model;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.MarketCardUtils;

import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UctOptInStatus {
    public final boolean canOptIn;

    public final boolean hasOptedIn;

    public final int optedInPlayers;

    /**
     * The count comes first, unlike the field order, as in new UctOptInStatus(12, true, false).
     */
    public UctOptInStatus(int optedInPlayers, boolean canOptIn, boolean hasOptedIn) {
        this.canOptIn = canOptIn;
        this.hasOptedIn = hasOptedIn;
        this.optedInPlayers = optedInPlayers;
    }

    @Override
    public final int hashCode() {
        // Combines canOptIn's hash times 31 with hasOptedIn through CompositeHelpers.hashBoolean
        // and adds the count's hash, so equal objects hash equally.
        return Integer.hashCode(this.optedInPlayers) + CompositeHelpers.hashBoolean(Boolean.hashCode(this.canOptIn) * 31, 31, this.hasOptedIn);
    }

    @Override
    @NotNull
    public final String toString() {
        // The text is labelled CasinoLobbyUctOptInStatus rather than the class name.
        return CardSurfaceHandler.appendIntWith(MarketCardUtils.buildBooleanText("CasinoLobbyUctOptInStatus(canOptIn=", ", hasOptedIn=",
                ", optedInPlayers=", this.canOptIn, this.hasOptedIn), ")", this.optedInPlayers);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UctOptInStatus)) {
            return false;
        }
        UctOptInStatus uctOptInStatus = (UctOptInStatus) obj;
        if (this.canOptIn != uctOptInStatus.canOptIn || this.hasOptedIn != uctOptInStatus.hasOptedIn) {
            return false;
        }
        return this.optedInPlayers == uctOptInStatus.optedInPlayers;
    }

}
