package com.selrinix.sportsbook.carousel;

/**
 * Default values for carousel components.
 */
public final class CarouselDefaults {

    // ============ Item Dimensions ============

    /**
     * Default item width.
     */
    public static final float defaultItemWidth = 330f;

}
