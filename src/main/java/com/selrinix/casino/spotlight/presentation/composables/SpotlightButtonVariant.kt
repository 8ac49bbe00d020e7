/*
 * Names the two layout orientations a spotlight button can take, vertical and horizontal.
 */
package com.selrinix.casino.spotlight.presentation.composables

enum class SpotlightButtonVariant {
    Vertical,
    Horizontal,
}
