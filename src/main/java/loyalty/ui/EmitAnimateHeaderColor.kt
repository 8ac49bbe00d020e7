/*
 * Wraps a from/to color pair into an AnimateHeaderColor effect: first becomes fromColor, second
 * becomes toColor.
 */
package loyalty.ui

import kotlin.Pair
import loyalty.domain.model.ColorValue

internal suspend fun LoyaltyViewModel.emitAnimateHeaderColor(colors: Pair<ColorValue.Attribute, ColorValue.Attribute>) {
    setEffect(
        LoyaltyEffect.AnimateHeaderColor(
            fromColor = colors.first,
            toColor = colors.second
        )
    )
}
