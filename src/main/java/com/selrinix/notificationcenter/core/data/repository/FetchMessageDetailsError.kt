package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.NetworkTag

/**
 * Internal extension method for [NotificationCenterRepositoryImpl] to handle message details fetch errors.
 *
 * This function is called when an error occurs while fetching message details from the remote service.
 * It performs the following actions:
 *
 * - Delegates to the handleError method
 *
 * @param tag The NetworkTag containing information about the error that occurred
 */
internal suspend fun NotificationCenterRepositoryImpl.fetchMessageDetailsError(tag: NetworkTag) {
    // Details errors only go through handleError; no state is set to ERROR here, unlike the
    // categories and important-messages paths.
    handleError(tag)
}
