/*
 * Read-only view of a betting selection. Selection, event and market ids and names may be null,
 * while the full name is declared non-null. It also exposes suspended, bettable, virtual and live
 * flags, a primitive double for the odds, and optional currency, label, trigger point and price
 * data.
 */
package com.selrinix.sportsbook.domain.selection;

import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint;
import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectionInfo {
    @Nullable
    String getSelectionId();

    @NotNull
    String getFullName();

    @Nullable
    String getEventId();

    @Nullable
    String getEventName();

    boolean isSuspended();

    boolean isBettable();

    boolean isVirtual();

    @Nullable
    String getMarketId();

    @Nullable
    String getMarketName();

    double getOdds();

    /**
     * Boxed, so callers must handle null as well as true and false.
     */
    @Nullable
    Boolean getEachWay();

    @Nullable
    String getCurrencyCode();

    boolean isLive();

    @Nullable
    String getSelectionLabel();

    @Nullable
    AddToBetslipTriggerPoint getTriggerPoint();

    @Nullable
    BetBuilderSelectionsData getPrice();
}
