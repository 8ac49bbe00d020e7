/*
 * A deferred Function0 that produces the result of markdownToAnnotatedString for the stored
 * message. Each invoke builds a new RemoteConfigFirebaseFunction from the stored timeout and the
 * argument 1, and passes it along with the message.
 */
package com.selrinix.ui.feedbackMessage;

import com.selrinix.remoteconfig.client.firebase.RemoteConfigFirebaseFunction;
import com.selrinix.ui.compose.HtmlAnnotatedKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackMessageInvoker implements Function0 {
    public final String message;
    public final long timeout;

    public FeedbackMessageInvoker(String message, long timeout) {
        this.message = message;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke() {
        Function1 function = new RemoteConfigFirebaseFunction(timeout, 1);
        return HtmlAnnotatedKt.markdownToAnnotatedString(message, function);
    }
}
