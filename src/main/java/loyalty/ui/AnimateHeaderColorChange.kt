package loyalty.ui

import kotlin.Pair
import loyalty.domain.model.ColorValue
import loyalty.domain.model.LoyaltyPage

/**
 * Returns a from/to pair; with a null or empty newColor both ends are the default, so nothing
 * visibly changes.
 */
internal fun LoyaltyViewModel.animateHeaderColorChange(loyaltyPage: LoyaltyPage, newColor: String?, isAnimating: Boolean): Pair<ColorValue.ColorAttribute, ColorValue.ColorAttribute> {

        return if (newColor.isNullOrEmpty()) {
            defaultHeaderColor to defaultHeaderColor
        } else {
            // Animate from the last header color to the current one and remember it
            val headerColor = defaultHeaderColor
            // Stores the target color so the next call animates starting from it.
            val previousHeaderColor = headerColorAnimator
            headerColorAnimator = headerColor
            previousHeaderColor to headerColor
        }
    }
