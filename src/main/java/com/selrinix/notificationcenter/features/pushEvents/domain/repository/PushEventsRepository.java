package com.selrinix.notificationcenter.features.pushEvents.domain.repository;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for managing push notification events.
 */
public interface PushEventsRepository {

    /**
     * Publishes a push notification click event.
     *
     * @param timestamp The time of the click.
     * @param pushNotificationId The unique identifier of the push message.
     * @param deliveryToken The delivery token of the push message.
     * @param continuation The continuation for the coroutine.
     */
    @Nullable
    public abstract Object publishEvent(long timestamp, @NotNull String pushNotificationId, @NotNull String deliveryToken, @NotNull Continuation continuation);
}
