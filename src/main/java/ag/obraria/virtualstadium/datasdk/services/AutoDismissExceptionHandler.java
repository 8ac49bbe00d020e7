/*
 * Coroutine exception handler that logs any throwable reaching it through Napier at error level,
 * tagged as an auto-dismiss banner job failure, and does not rethrow it.
 */
package ag.obraria.virtualstadium.datasdk.services;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AutoDismissExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AutoDismissExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        io.github.aakira.napier.Napier.INSTANCE.e("Error while executing autoDismissBannerJob job", throwable, null);
    }
}
