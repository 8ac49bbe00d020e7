/*
 * An immutable MviEffect value that carries a single flag saying whether search is in its empty
 * state. Equality and the hash code depend only on that flag.
 */
package social.network.presentation;

import BranoLio.ui.models.MiscHelpers;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchState implements MviEffect {
    public final boolean searchEmptyState;

    /**
     * With no argument, the empty state defaults to false.
     */
    public SearchState() {
        this(false);
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers.formatWithBoolean("State(searchEmptyState=", ")", searchEmptyState);
    }

    public SearchState(boolean searchEmptyState) {
        this.searchEmptyState = searchEmptyState;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchState)) {
            return false;
        }
        SearchState other = (SearchState) o;
        // Two instances are equal when their flags match, even if they are different objects.
        return searchEmptyState == other.searchEmptyState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(searchEmptyState);
    }
}
