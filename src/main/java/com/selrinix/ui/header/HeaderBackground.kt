/*
 * Header background is either one color with a change duration, or a top color and a bottom color.
 */
package com.selrinix.ui.header

sealed class HeaderBackground {
    data class Solid(
        val color: CommonHeaderColor,
        val animateChangeDuration: Int,
    ) : HeaderBackground()

    data class VerticalGradient(
        val topColor: CommonHeaderColor,
        val bottomColor: CommonHeaderColor,
    ) : HeaderBackground()
}
