package com.selrinix.ui.rewards.models

import com.selrinix.ui.rewards.ActiveRewardNotificationLabelType

/**
 * UI model representing an icon tile.
 */
public data class IconTileModel(
    val title: String,
    val imageUrl: String,
    val labelType: ActiveRewardNotificationLabelType?,
    val labelText: String,
)
