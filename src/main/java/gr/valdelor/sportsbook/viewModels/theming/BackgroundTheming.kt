/*
 * Background styling made of gradient colors and a logo, with flags that are computed once when
 * the object is built.
 */
package gr.valdelor.sportsbook.viewModels.theming

import common.helpers.compose.ColorSpec
import common.helpers.compose.ImageSpec

data class BackgroundTheming(
    val gradientStartColor: ColorSpec,
    val gradientEndColor: ColorSpec,
    val logo: ImageSpec,
) {
    /**
     * The gradient counts only when neither color is EmptyColor, so one empty color turns it off.
     */
    val usesColorGradient: Boolean = gradientStartColor !is ColorSpec.EmptyColor && gradientEndColor !is ColorSpec.EmptyColor

    val hasLogo: Boolean = logo !is ImageSpec.EmptyImage
}
