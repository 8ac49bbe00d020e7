/*
 * Value holder for an optional bonus token type. Equality, hashing and the text form all depend on
 * that single field.
 */
package gr.valdelor.sportsbook.betslip.model;

import common.enums.BetslipBonusTokenType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetslipNoSweatWarningType {

    @Nullable
    public final BetslipBonusTokenType bonus;

    /**
     * The no-argument form leaves bonus null.
     */
    public BetslipNoSweatWarningType() {
        this(null);
    }

    public BetslipNoSweatWarningType(@Nullable BetslipBonusTokenType bonus) {
        this.bonus = bonus;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BetslipNoSweatWarningType other)) return false;
        // Uses == on the bonus, so equality means the same bonus object. Two null bonuses count as
        // equal.
        return this.bonus == other.bonus;
    }

    @Override
    public final int hashCode() {
        // A null bonus hashes to 0, which agrees with equals treating two nulls as equal.
        return (bonus == null ? 0 : bonus.hashCode());
    }

    @NotNull
    @Override
    public final String toString() {
        return "BetslipNoSweatWarningType(bonus=" + bonus + ")";
    }
}
