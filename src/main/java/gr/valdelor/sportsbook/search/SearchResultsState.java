/*
 * Immutable value holding one sport position; equality, hashing and its text form all depend only
 * on that int.
 */
package gr.valdelor.sportsbook.search;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchResultsState {
    public final int sportPosition;

    public SearchResultsState(int sportPosition) {
        this.sportPosition = sportPosition;
    }

    @Override
    @NotNull
    public final String toString() {
        return CardSurfaceHandler.joinIntWith(this.sportPosition, "SearchResultsState(sportPosition=", ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof SearchResultsState)) {
            return false;
        }
        return this.sportPosition == ((SearchResultsState) obj).sportPosition;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal positions always hash alike, e.g.
        // position 3 hashes to 3.
        return Integer.hashCode(this.sportPosition);
    }
}
