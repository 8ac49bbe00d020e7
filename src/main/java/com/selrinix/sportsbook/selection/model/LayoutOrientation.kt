package com.selrinix.sportsbook.selection.model

/**
 * Layout orientation for selection buttons.
 */
enum class LayoutOrientation {
    /** Side-by-side selections. */
    Horizontal,

    /** Column-display selections. */
    Vertical
}
