package com.selrinix.notificationcenter.features.customerMessages.domain.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for managing and observing customer messages.
 */
public interface CustomerMessagesRepository {

    /**
     * Acknowledges the delivery of a customer message.
     *
     * @param communicationId The communication identifier.
     * @param deliveryToken The delivery token of the message.
     */
    @Nullable
    public abstract Object acknowledgeDelivery(
        long receivedAtMillis,
        @NotNull String communicationId,
        @NotNull String deliveryToken,
        @NotNull Continuation continuation
    );

    /**
     * Observes the customer messages emitted by the repository.
     */
    @Nullable
    public abstract Flow getCustomerMessage();
}
