package com.selrinix.sportsbook.carousel;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for carousel items.
 * Implement this interface to make any data class work with the carousel.
 */
public interface CarouselItem {
    /**
     * Unique identifier for the item.
     */
    @NotNull
    Object getId();
}
