/*
 * Holds up to three image variants and chooses one by display scale.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

data class PopularLinkImageUi(
    val x1: String?,
    val x2: String?,
    val x3: String?,
) {
    fun selectForScale(scale: Float): String? {
        // A scale of 1.5 tries x2, then x3, then x1. The result is null only when all three
        // variants are null.
        return when {
            scale <= 1f -> x1 ?: x2 ?: x3
            scale <= 2f -> x2 ?: x3 ?: x1
            else -> x3 ?: x2 ?: x1
        }
    }
}
