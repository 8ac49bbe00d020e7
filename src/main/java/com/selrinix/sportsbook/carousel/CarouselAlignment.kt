package com.selrinix.sportsbook.carousel

/**
 * Horizontal alignment of the carousel pages.
 */
enum class CarouselAlignment {
    /** The carousel is centered within its container. */
    Center,

    /** The carousel is aligned to the left of its container. */
    Left
}
