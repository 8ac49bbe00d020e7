package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import com.selrinix.notificationcenter.core.domain.model.MessageCategories
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import kotlinx.coroutines.flow.update

/**
 * Internal extension method for [NotificationCenterRepositoryImpl] to fetch message categories from the remote service.
 *
 * This function updates the categories state to UPDATING or LOADING, then calls the getMessagesCategories service method.
 * It handles both success and error responses:
 *
 * - On success:
 *   - Resets the force login flag
 *   - Maps the DTO from the service to domain models
 *   - Checks if there are any unread messages
 *   - Updates the state with the categories, unread status, and SUCCESS
 *
 * - On error:
 *   - Handles the error
 *   - Updates the state to ERROR
 *
 * @param forceRefresh If true, sets the status to LOADING; otherwise, sets it to UPDATING
 * @return The updated MessageCategories object
 */
internal suspend fun NotificationCenterRepositoryImpl.fetchMessageCategories(
    forceRefresh: Boolean
): MessageCategories {

    // A forced refresh starts from an empty MessageCategories, while a normal refresh keeps the
    // current categories visible under UPDATING.
    categoriesState.update { current ->
        if (forceRefresh) MessageCategories(status = OperationStatus.LOADING)
        else current.copy(status = OperationStatus.UPDATING)
    }
    service.getMessagesCategories()
        .onSuccess { dto ->
            authStateHolder.setForceLogin(false)
            val categories = messageCategoryMapper.toCategories(dto.categories)
            // Unread is true if any one category has a count above zero; an empty category list
            // gives false.
            val hasUnread = categories.any { it.unreadMessages > 0 }

            // The whole state is replaced, not copied, so categories removed on the server also
            // disappear here.
            categoriesState.update {
                MessageCategories(
                    categories = categories,
                    hasUnreadMessages = hasUnread,
                    status = OperationStatus.SUCCESS
                )
            }
        }
        .onError { tag: NetworkTag, _ ->
            handleError(tag)
            // Only the status changes on error, so categories kept by a normal refresh stay
            // visible.
            categoriesState.update { it.copy(status = OperationStatus.ERROR) }
        }

    // The value is read after onSuccess or onError has updated the state, so it is SUCCESS or
    // ERROR unless the flow was changed concurrently.
    return categoriesState.value
}
