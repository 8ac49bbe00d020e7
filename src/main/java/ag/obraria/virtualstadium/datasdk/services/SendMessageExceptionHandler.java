package ag.obraria.virtualstadium.datasdk.services;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SendMessageExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SendMessageExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Failures while sending are only logged as errors and are not rethrown, so the coroutine
        // that failed ends silently.
        io.github.aakira.napier.Napier.INSTANCE.e("Failed to send message", throwable, null);
    }
}
