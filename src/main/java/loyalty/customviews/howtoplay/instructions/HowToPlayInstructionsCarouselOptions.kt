/*
 * Holds the settings for a how-to-play instructions carousel: a title, the instruction items,
 * scrolling and animation flags, and a style preset. It is plain immutable data, so a variant is
 * made with copy() rather than by changing fields.
 */
package loyalty.customviews.howtoplay.instructions

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import loyalty.domain.model.LoyaltyItem

/**
 * Only title and instructions are required. Every other field has a default: auto-scroll, infinite
 * scrolling and animated transitions start off, while vertical nested scrolling starts on.
 */
data class HowToPlayInstructionsCarouselOptions(
    val title: UiText,
    val instructions: List<LoyaltyItem>,
    val autoScroll: Boolean = false,
    val autoScrollTimeOffsetMs: Long = 6000L,
    val stopAutoScrollAfterUserInteraction: Boolean = true,
    val stopAutoScrollOnLastPage: Boolean = true,
    val infiniteScrolling: Boolean = false,
    val animateTransitions: Boolean = false,
    val verticalNestedScrollingEnabled: Boolean = true,
    val styleAttributes: StyleAttributes = StyleAttributes.DEFAULT

) {

    /**
     * The text colours are theme attribute ids, so they must be resolved against the current
     * theme. The page indicator uses drawable and dimension resource ids.
     */
    enum class StyleAttributes(
        @AttrRes val titleTextColor: Int,
        @AttrRes val instructionTitleTextColor: Int,
        @AttrRes val instructionBodyTextColor: Int,
        @DrawableRes val pageIndicatorActive: Int,
        @DrawableRes val pageIndicatorDefault: Int,
        @DimenRes val pageIndicatorSize: Int,
        @DimenRes val pageIndicatorHorizontalSpace: Int
    ) {

        /**
         * DEFAULT and LOYALTY share every colour and drawable. They differ only in page indicator
         * size and spacing.
         */
        DEFAULT(
            titleTextColor = R.attr.textGrayEmphasis,
            instructionTitleTextColor = R.attr.textGrayEmphasis,
            instructionBodyTextColor = R.attr.textGrayStrong,
            pageIndicatorActive = R.drawable.circle_gray_emphasis,
            pageIndicatorDefault = R.drawable.circle_gray_pale,
            pageIndicatorSize = R.dimen.generic_margin_large,
            pageIndicatorHorizontalSpace = R.dimen.generic_margin_small
        ),

        LOYALTY(
            titleTextColor = R.attr.textGrayEmphasis,
            instructionTitleTextColor = R.attr.textGrayEmphasis,
            instructionBodyTextColor = R.attr.textGrayStrong,
            pageIndicatorActive = R.drawable.circle_gray_emphasis,
            pageIndicatorDefault = R.drawable.circle_gray_pale,
            pageIndicatorSize = R.dimen.how_to_play_indicator_size_8dp,
            pageIndicatorHorizontalSpace = R.dimen.how_to_play_indicators_horizontal_spacing
        )

    }

}
