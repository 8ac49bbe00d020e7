/*
 * Data class grouping seven gray background color groups, named pale through emphasis.
 */
package com.raltefen.kds.utils

data class BgGray(
    val pale: BgGrayPaleColors,
    val soft: BgGraySoftColors,
    val subtle: BgGraySubtle,
    val medium: BgGrayMediumColors,
    val bold: BgGrayBoldColors,
    val strong: BgGrayStrong,
    val emphasis: BgGrayEmphasisColors
)
