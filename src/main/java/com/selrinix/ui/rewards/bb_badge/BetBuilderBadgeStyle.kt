/*
 * Defines the closed set of badge styles the renderer accepts, each a singleton that supplies a
 * height value and a title resource. Every style must implement getSize. getTitle returns the
 * short bubble title unless a style overrides it, as MediumEnlargedStyle does.
 */
package com.selrinix.ui.rewards.bb_badge

import androidx.compose.runtime.Composable
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

sealed class BetBuilderBadgeStyle {
    enum class BadgeSizeIdentifier { SMALL, MEDIUM, MEDIUM_ENLARGED, LARGE_8, LARGE_16}

    data object SmallStyle : BetBuilderBadgeStyle() {
        val identifier = BadgeSizeIdentifier.SMALL
        override fun getSize(): Float = 12F

        override fun toString(): String = "Small"
    }

    data object MediumStyle : BetBuilderBadgeStyle() {
        val identifier = BadgeSizeIdentifier.SMALL
        override fun getSize(): Float = 14F

        override fun toString(): String = "Medium"
    }

    /**
     * Has the same 14F height as MediumStyle but shows the full bet builder title instead of the
     * short one.
     */
    data object MediumEnlargedStyle: BetBuilderBadgeStyle() {
        val identifier = BadgeSizeIdentifier.SMALL
        override fun getSize(): Float = 14F

        @Composable
        override fun getTitle(): UiText.ResourceText {
            return UiText.ResourceText(R.string.bet_builder___title)
        }

        override fun toString(): String = "MediumEnlarged"
    }


    /**
     * Returns the specific size value for the style.
     */
    abstract fun getSize(): Float

    /**
     * Marked composable, so it can only be called during composition, as the renderer does inside
     * its Text.
     */
    @Composable
    open fun getTitle(): UiText.ResourceText {
        return UiText.ResourceText(R.string.bet_builder___short_bubble_title)
    }
}
