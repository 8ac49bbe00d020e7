/*
 * Read-only view of one bet selection, covering its market, event, outcome, price and flags.
 * Market type, event name, price, currency and selection name are non-null. Every other String
 * getter, and getPoints, may return null. Price is returned as a String, not a number.
 */
package common.interfaces;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetSelection {

    /**
     * Defaults to false; an implementation that does not override it never reports suspension.
     */
    default boolean isSuspended() {
        return false;
    }

    @Nullable
    String getMarketId();

    @NotNull
    String getMarketType();

    @Nullable
    String getHandicap();

    @Nullable
    String getLine();

    @Nullable
    String getOutcomeName();

    @Nullable
    String getBetType();

    @Nullable
    String getEventId();

    @NotNull
    String getEventName();

    @Nullable
    String getLeagueName();

    @Nullable
    String getPosition();

    @NotNull
    String getPrice();

    @Nullable
    String getSelectionId();

    @Nullable
    String getStatus();

    boolean isEachWay();

    boolean isVirtual();

    @Nullable
    String getCategory();

    @NotNull
    String getCurrency();

    @Nullable
    String getSportName();

    @NotNull
    String getSelectionName();

    @Nullable
    Integer getPoints();
}
