/*
 * Coroutine exception handler that only writes an uncaught coroutine failure to the Timber debug
 * log with a fixed message, under whatever context key the caller supplies.
 */
package analytics;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class FlashBetErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Timber.Forest.d(throwable, "Error occurred while processing flash bet events");
    }

    public FlashBetErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
