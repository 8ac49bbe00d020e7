/*
 * Names the two layout axes, horizontal and vertical.
 */
package com.selrinix.ui.enums

enum class Direction {
    HORIZONTAL, VERTICAL
}
