package com.selrinix.sportsbook.selection.style;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs the style for the selected state with the one for the unselected state; both getters are
 * non-null.
 */
public interface SelectionStyleSet {
    @NotNull
    SelectionStyle getSelectedStyle();

    @NotNull
    SelectionStyle getUnselectedStyle();

}
