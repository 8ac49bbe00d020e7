/*
 * For every page type, looks up the page at the given index, discards the element and returns
 * null; an index outside the list throws from List.get.
 */
package gr.valdelor.sportsbook.fragments;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexAccessor implements Function1 {
    public final int pageType;
    public final List pages;

    public IndexAccessor(List pages, int _pageType) {
        this.pageType = _pageType;
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object raw) {
        final int idx = ((Number) raw).intValue();
        switch (pageType) {
            case 0: this.pages.get(idx); break;
            case 1: this.pages.get(idx); break;
            default: this.pages.get(idx); break;
        }
        return null;
    }
}
