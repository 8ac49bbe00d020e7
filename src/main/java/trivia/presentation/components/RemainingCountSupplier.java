/*
 * Supplies how many remain, totalCount minus count, capped at 2.
 */
package trivia.presentation.components;

import kotlin.jvm.functions.Function0;

public final class RemainingCountSupplier implements Function0 {
    public final int totalCount;
    public final int count;

    public RemainingCountSupplier(int totalCount, int count) {
        this.totalCount = totalCount;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        int total = this.totalCount;
        final int counted = this.count;
        // With a total of 10, a count of 7 gives 2, 9 gives 1, and 12 gives -2, since no lower
        // bound is applied.
        return Integer.valueOf(Math.min(2, total - counted));
    }
}
