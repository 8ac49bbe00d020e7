/*
 * Pairs the styles a selection uses when selected and when unselected.
 */
package com.selrinix.sportsbook.selection.style

data class CustomStyle(
    override val selectedStyle: SelectionStyle,
    override val unselectedStyle: SelectionStyle
) : SelectionStyleSet
