package com.selrinix.notificationcenter.features.pushEvents.domain.usecases

import com.selrinix.notificationcenter.features.pushEvents.domain.repository.PushEventsRepository

/**
 * Use case for tracking push notification events through the push events repository.
 */
class TrackPushEventUseCase(val repository: PushEventsRepository)
