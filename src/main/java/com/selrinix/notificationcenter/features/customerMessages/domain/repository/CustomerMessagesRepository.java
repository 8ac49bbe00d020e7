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
     * Saves or updates a customer message.
     *
     * @param templateId The template identifier.
     * @param triggerId The trigger identifier related to the message.
     */
    @Nullable
    public abstract Object updateMessage(
        long messageData,
        @NotNull String templateId,
        @NotNull String triggerId,
        @NotNull Continuation continuation
    );

    /**
     * Observes the customer messages emitted by the repository.
     */
    @Nullable
    public abstract Flow observeMessages();
}
