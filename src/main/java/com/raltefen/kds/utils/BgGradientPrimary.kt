/*
 * Groups primary background gradient tokens into four intensity levels plus an absolute set.
 */
package com.raltefen.kds.utils

data class BackgroundGradientPrimary(
    val bold: BgGradientPrimaryBoldColors,
    val strong: BgGradientPrimaryStrong,
    val emphasis: BgGradientPrimaryEmphasis,
    val subtle: BgGradientPrimarySubtle,
    val absolute: BgGradientPrimaryAbsoluteColors,
)
