package loyalty.customviews.howtoplay

import androidx.annotation.AttrRes
import com.betano.sportsbook.R
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselOptions
import loyalty.customviews.howtoplay.tc.HowToPlayTermsOptions

/**
 * @param instructionsCarouselOptions Additional configuration for the instructions carousel
 * @param termsOptions Additional configuration for the terms section
 * @param styleAttributes Styling attributes to quickly set colors
 */
data class HowToPlayConfiguration(
    val instructionsCarouselOptions: HowToPlayInstructionsCarouselOptions? = null,
    val termsOptions: HowToPlayTermsOptions? = null,
    val styleAttributes: StyleAttributes = StyleAttributes.DEFAULT
) {

    // There are never header options, so they are always written out as null.
    override fun toString(): String =
        "HowToPlayConfiguration(headerOptions=null, instructionsCarouselOptions=" + instructionsCarouselOptions +
            ", termsOptions=" + termsOptions + ", styleAttributes=" + styleAttributes + ")"

    /**
     * Each style carries a theme attribute, not a color; HowToPlayView resolves it against its own
     * theme with MaterialColors.getColor.
     */
    enum class StyleAttributes(
        @get:AttrRes val background: Int
    ) {
        /**
         * Used when a configuration does not set styleAttributes.
         */
        DEFAULT(
            background = R.attr.bgLayout
        ),
        /**
         * Currently resolves the same attribute as DEFAULT, so both styles give the same
         * background.
         */
        LOYALTY(
            background = R.attr.bgLayout
        )
    }
}
