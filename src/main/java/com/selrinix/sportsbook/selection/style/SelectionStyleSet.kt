package com.selrinix.sportsbook.selection.style

/**
 * Pairs the style for the selected state with the one for the unselected state; both getters are
 * non-null.
 */
interface SelectionStyleSet {
    val selectedStyle: SelectionStyle

    val unselectedStyle: SelectionStyle

}
