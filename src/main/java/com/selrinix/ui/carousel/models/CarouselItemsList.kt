/*
 * Holds a read-only list of carousel items of any element type.
 */
package com.selrinix.ui.carousel.models

data class CarouselItemsList<T>(
    val items: List<T>
)
