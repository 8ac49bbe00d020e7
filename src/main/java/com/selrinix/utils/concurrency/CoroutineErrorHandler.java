package com.selrinix.utils.concurrency;

import androidx.compose.animation.core.b2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Registered under CoroutineExceptionHandler.Key, so it takes that slot when added to a coroutine
 * context.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final b2 handler;

    public CoroutineErrorHandler(b2 handler) {
        super(CoroutineExceptionHandler.Key);
        this.handler = handler;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        // Only the exception reaches handler; the context is dropped.
        this.handler.invoke(exception);
    }
}
