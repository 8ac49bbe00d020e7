/*
 * Describes each loyalty screen by its navigation destination and the header parts it shows, and
 * resolves a page from a destination id.
 */
package loyalty.domain.model

import com.betano.sportsbook.R

enum class LoyaltyPage(
    val navDestinationId: Int,
    val titleVisible: Boolean,
    val howToPlayButtonVisible: Boolean,
    val backButtonVisible: Boolean,
    val themedSheetHeader: Boolean,
) {

    UNDEFINED(
        navDestinationId = -1,
        titleVisible = false,
        howToPlayButtonVisible = false,
        backButtonVisible = false,
        themedSheetHeader = false
    ),

    HOW_TO_PLAY(
        navDestinationId = R.id.fragmentLoyaltyHowToPlay,
        titleVisible = false,
        howToPlayButtonVisible = false,
        backButtonVisible = true,
        themedSheetHeader = false
    ),

    TIMELINE(
        navDestinationId = R.id.fragmentLoyaltyTimeLine,
        titleVisible = false,
        howToPlayButtonVisible = true,
        backButtonVisible = false,
        themedSheetHeader = true
    ),

    COMPLETED_PHASE(
        navDestinationId = R.id.fragmentLoyaltyCompletedPhase,
        titleVisible = true,
        howToPlayButtonVisible = false,
        backButtonVisible = true,
        themedSheetHeader = false
    );

    fun getSheetHeaderColorTint(
        scrolledToTop: Boolean,
        themeColorHex: String?,
        defaultSheetHeaderColor: ColorValue
    ): ColorValue {
        return when {
            // Only TIMELINE has a themed header, and only while scrolled to the top with a
            // non-empty hex: TIMELINE at the top with a theme hex returns Hex of it, while after
            // scrolling away it returns the default.
            !themedSheetHeader || !scrolledToTop || themeColorHex.isNullOrEmpty() -> defaultSheetHeaderColor
            else -> ColorValue.Hex(themeColorHex)
        }
    }

    companion object {
        /**
         * A null or unmatched id falls back to TIMELINE, while -1 matches UNDEFINED.
         */
        fun fromNavDestinationId(id: Int?): LoyaltyPage {
            return LoyaltyPage.entries.firstOrNull { it.navDestinationId == id }
                ?: TIMELINE
        }
    }
}
