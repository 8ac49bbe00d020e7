/*
 * Reports one engagement event for a message to the service as a single-item request, converting
 * the type and channel enums to their value fields. On success, trackEngagementSuccessBlock clears
 * the force-login flag; on error, the tag goes to trackEngagementErrorBlock and the second error
 * argument is ignored.
 */
package com.selrinix.notificationcenter.core.data.repository

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import com.selrinix.notificationcenter.core.data.models.CommunicationChannelType
import com.selrinix.notificationcenter.core.data.models.EngagementEventDto
import com.selrinix.notificationcenter.core.data.models.EngagementEventsRequestDto
import com.selrinix.notificationcenter.core.data.models.EngagementType

internal suspend fun NotificationCenterRepositoryImpl.trackEngagement(
    type: EngagementType,
    timestamp: Long,
    messageId: String,
    channelType: CommunicationChannelType,
) = run {
    // The message id is sent as the event's entityId.
    val requestDto = EngagementEventsRequestDto(
        listOf(
            EngagementEventDto(
                type = type.value,
                timestamp = timestamp,
                entityId = messageId,
                channelType = channelType.value
            )
        )
    )
    service.trackEngagementEvents(requestDto)
        .onSuccess {
            trackEngagementSuccessBlock()
        }
        .onError { tag, _ ->
            trackEngagementErrorBlock(tag)
        }
}
