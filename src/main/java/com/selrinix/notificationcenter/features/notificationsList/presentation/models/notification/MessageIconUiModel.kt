/*
 * Holds a nullable icon source together with a flag recording whether a fallback exists.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification

import com.selrinix.ui.image.ImageSource

data class MessageIconUiModel(
    val icon: ImageSource?,
    val hasFallback: Boolean,
)
