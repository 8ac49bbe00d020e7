/*
 * Names the two sizes a message image can take, as stored in MessageImageUiModel.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification

enum class ImageSize {
    FULL,
    MEDIUM,
}
