/*
 * One piece of label text and whether it is drawn in bold.
 */
package com.selrinix.sportsbook.starplayers.model

data class StarPlayersLabelPart(
    val text: String = "",
    val bold: Boolean = false
)
