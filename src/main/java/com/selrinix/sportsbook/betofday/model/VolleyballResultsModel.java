/*
 * Immutable value holding two serving flags, one for the home side and one for the away side, with
 * value-based equality, hashing and a string form.
 */
package com.selrinix.sportsbook.betofday.model;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VolleyballResultsModel {
    public final boolean serverHome;
    public final boolean serverAway;

    public VolleyballResultsModel(boolean serverHome, boolean serverAway) {
        this.serverHome = serverHome;
        this.serverAway = serverAway;
    }

    @Override
    @NotNull
    public String toString() {
        // Hands the three label fragments and both flags to a shared formatting helper, so the
        // text always shows both field names.
        return ModelUtils.joinWithFlags("VolleyballResultsModel(serverHome=", ", serverAway=", ")", this.serverHome, this.serverAway);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VolleyballResultsModel)) {
            return false;
        }
        VolleyballResultsModel that = (VolleyballResultsModel) other;
        // Both flags must match for equality, and the order of the checks does not affect the
        // outcome.
        if (this.serverHome != that.serverHome) {
            return false;
        }
        if (this.serverAway != that.serverAway) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix: with both flags true, Boolean.hashCode gives 1231, so
        // 1231 * 31 + 1231 = 39392.
        int result = Boolean.hashCode(this.serverHome) * 31;
        return Boolean.hashCode(this.serverAway) + result;
    }
}
