/*
 * Wraps a list of casino sorting options behind a common base type; SortingOptionsList is the
 * concrete subclass and passes its list straight to the base constructor, which keeps the
 * reference as given.
 */
package casino.enums;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class SortingOptionsBase {
    @NotNull
    public final List<CasinoSortingOption> sortingOptions;

    public SortingOptionsBase(List<CasinoSortingOption> list) {
        this.sortingOptions = list;
    }

    public static final class SortingOptionsList extends SortingOptionsBase {
        public SortingOptionsList(List<CasinoSortingOption> list) {
            super(list);
        }
    }
}
