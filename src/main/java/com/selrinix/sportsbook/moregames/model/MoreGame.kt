/*
 * Holds one more-games entry: images, label and deep link.
 */
package com.selrinix.sportsbook.moregames.model

data class MoreGame(
    val id: String,
    val backgroundImageUrl: String,
    val productImageUrl: String,
    val label: String,
    val deepLinkUrl: String
)
