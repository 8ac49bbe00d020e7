/*
 * Immutable pagination flags for a view model. hasNextPage is worked out once from the other two
 * flags when the object is built. Equality, hashing and text use only isEnabled and isLastPage.
 */
package gr.valdelor.sportsbook.viewModels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaginationState {
    public final boolean isEnabled;
    public final boolean isLastPage;
    public final boolean hasNextPage;

    public PaginationState(boolean isEnabled, boolean isLastPage) {
        this.isEnabled = isEnabled;
        this.isLastPage = isLastPage;
        // A next page exists only when paging is on and this is not the last page. Enabled true
        // with last false gives true; enabled false gives false whatever isLastPage is.
        this.hasNextPage = isEnabled && !isLastPage;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PaginationViewModel(isEnabled=" + this.isEnabled + ", isLastPage=" + this.isLastPage + ")";
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationState)) {
            return false;
        }
        PaginationState paginationState = (PaginationState) obj;
        if (this.isEnabled != paginationState.isEnabled) {
            return false;
        }
        // hasNextPage is not compared because it follows from the two flags that are compared.
        return this.isLastPage == paginationState.isLastPage;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.isEnabled) * 31) + Boolean.hashCode(this.isLastPage);
    }
}
