/*
 * A coroutine context element that hands uncaught coroutine exceptions to a given Kotlin function.
 */
package com.selrinix.utils.concurrency;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1<Throwable, ?> handler;

    public CoroutineErrorHandler(Function1<Throwable, ?> handler) {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
        // find this element as the context's exception handler.
        super(CoroutineExceptionHandler.Key);
        this.handler = handler;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        // The context is ignored and the handler's return value is discarded.
        this.handler.invoke(exception);
    }
}
