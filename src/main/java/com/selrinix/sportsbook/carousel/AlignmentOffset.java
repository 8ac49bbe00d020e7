/*
 * Maps a page index to a float offset, using the alignment's ordinal, the last page index, the
 * page size and a base offset. Only the first and last pages can get values that differ from the
 * middle pages.
 */
package com.selrinix.sportsbook.carousel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class AlignmentOffset implements Function1 {
    public final int lastIndex;
    public final float pageSize;
    public final float baseOffset;
    public final CarouselAlignment alignment;

    public AlignmentOffset(CarouselAlignment carouselAlignment, int lastIndex, float pageSize, float baseOffset) {
        this.alignment = carouselAlignment;
        this.lastIndex = lastIndex;
        this.pageSize = pageSize;
        this.baseOffset = baseOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        int pageIndex = ((Number) obj).intValue();
        // Branches on ordinal, so reordering CarouselAlignment constants changes the results, and
        // any ordinal other than 0 or 1 throws. Example with pageSize 40, baseOffset 16 and
        // lastIndex 4: ordinal 0 gives -24, 24 and 0 for pages 0, 4 and 2; ordinal 1 gives 16, 24
        // and 16. When lastIndex is 0, the first-page value wins.
        switch (this.alignment.ordinal()) {
            case 0:
                if (pageIndex == 0) {
                    return -pageSize + baseOffset;
                } else if (pageIndex == lastIndex) {
                    return pageSize + -baseOffset;
                }

                return 0.0F;

            case 1:
                if (pageIndex == 0) {
                    return baseOffset;
                } else if (pageIndex == lastIndex) {
                    return pageSize + -baseOffset;
                }

                return baseOffset;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
