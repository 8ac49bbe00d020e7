/*
 * Holds one piece of label text with a bold flag; the defaults give empty, non-bold text.
 */
package com.selrinix.sportsbook.smartpicks.model

data class SmartPickLabelPartModel(
    val text: String = "",
    val bold: Boolean = false
)
