/*
 * Pairs a non-null image source with the ImageSize it is shown at.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification

import com.selrinix.ui.image.ImageSource

data class MessageImageUiModel(
    val image: ImageSource,
    val imageSize: ImageSize,
)
