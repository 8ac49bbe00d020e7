/*
 * Immutable pair of page size and starting page with value equality, a matching hash, and a text
 * form built by a shared helper.
 */
package social.core.domain.pagination;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaginationConfig {
    public final int pageSize;
    public final int startingPage;

    public PaginationConfig(int pageSize, int startingPage) {
        this.pageSize = pageSize;
        this.startingPage = startingPage;
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers2.joinTwoIntsWithSuffix(this.pageSize, "PaginationConfig(pageSize=", ", startingPage=", ")", this.startingPage);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The same reference returns true at once; otherwise the other object must be a
        // PaginationConfig with both fields equal, and null or any other type gives false.
        if (this != o) {
            if (o instanceof PaginationConfig) {
                PaginationConfig paginationConfig = (PaginationConfig) o;
                if (this.pageSize == paginationConfig.pageSize && this.startingPage == paginationConfig.startingPage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so pageSize 20 and startingPage 1 give 20 * 31
        // + 1 = 621.
        return Integer.hashCode(this.startingPage) + (Integer.hashCode(this.pageSize) * 31);
    }
}
