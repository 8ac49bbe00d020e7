/*
 * Data class grouping seven transparent background color groups, from none to absolute, with value
 * equality and copy.
 */
package com.raltefen.kds.utils

data class BgTransparent(
    val none: BgTransparentNoneColors,
    val low: BgTransparentLowColors,
    val medium: BgTransparentMediumColors,
    val high: BgTransparentHigh,
    val inverted: BgTransparentInverted,
    val primary: BgTransparentPrimaryColors,
    val absolute: BgTransparentAbsolute
)
