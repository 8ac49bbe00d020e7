/*
 * Read-only view of one betslip leg: its index, leg limit, optional selected outcome, and
 * combinable, editable and live flags.
 */
package com.selrinix.sportsbook.betslip.model;

import org.jetbrains.annotations.Nullable;

public interface BetslipLegState {
    int getLegIndex();

    int getMaxLegs();

    @Nullable
    Integer getSelectedOutcome();

    boolean isCombinable();

    boolean isEditable();

    boolean isLive();
}
