/*
 * Holds what one more-games card needs: images, label, deep link and analytics label.
 */
package com.selrinix.sportsbook.moregames.presentation.model

data class MoreGameUi(
    val id: String,
    val backgroundImageUrl: String?,
    val productImageUrl: String?,
    val label: String,
    val deepLinkUrl: String,
    val analyticsEventLabel: String,
)
