package com.selrinix.sportsbook.selection.model

/**
 * Layout options for a selection button.
 */
data class SelectionButtonLayoutOptions(

    /**
     * When `true`, the selection title is shown in the button.
     */
    val isTitleVisible: Boolean,

    /**
     * When `true`, the original odd is shown in the button.
     */
    val isOriginalOddVisible: Boolean,

    /**
     * Orientation of the button content.
     */
    val orientation: LayoutOrientation
) {
    /**
     * DEFAULT and ALL_VISIBLE are both horizontal and differ only in the two visibility flags.
     * Because this is a data class, any options built with the same three values compare equal to
     * these constants.
     */
    companion object {
        /**
         * Default layout: orientation is [LayoutOrientation.Horizontal].
         */
        val DEFAULT = SelectionButtonLayoutOptions(
            isTitleVisible = false,
            isOriginalOddVisible = false,
            orientation = LayoutOrientation.Horizontal)

        /**
         * Default layout with all elements visible: orientation is [LayoutOrientation.Horizontal].
         */
        val ALL_VISIBLE = SelectionButtonLayoutOptions(
            isTitleVisible = true,
            isOriginalOddVisible = true,
            orientation = LayoutOrientation.Horizontal
        )
    }
}
