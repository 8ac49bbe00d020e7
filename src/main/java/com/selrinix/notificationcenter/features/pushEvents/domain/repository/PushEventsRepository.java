package com.selrinix.notificationcenter.features.pushEvents.domain.repository;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for managing push notification events.
 */
public interface PushEventsRepository {

    /**
     * Saves a push event to the repository.
     *
     * @param pushId The unique identifier of the push message.
     * @param templateName The name of the notification template.
     * @param eventTypeStr The type of event.
     * @param continuation The continuation for the coroutine.
     */
    @Nullable
    public abstract Object saveEvent(long pushId, @NotNull String templateName, @NotNull String eventTypeStr, @NotNull Continuation continuation);
}
