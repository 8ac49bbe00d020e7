package com.selrinix.sportsbook.carousel

/**
 * Interface for carousel items.
 * Implement this interface to make any data class work with the carousel.
 */
interface CarouselItem {
    /**
     * Unique identifier for the item.
     */
    val id: Any
}
