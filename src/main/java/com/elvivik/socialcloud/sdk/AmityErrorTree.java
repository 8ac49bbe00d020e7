/*
 * Timber tree that turns logged throwables into AmityAsyncError values and pushes them to a
 * reactive-streams subscriber.
 */
package com.elvivik.socialcloud.sdk;

import com.elvivik.socialcloud.sdk.core.error.AmityAsyncError;

import org.reactivestreams.Subscriber;

import timber.log.Timber;

class AmityErrorTree extends Timber.Tree {

    private final Subscriber<AmityAsyncError> subscriber;

    AmityErrorTree(Subscriber<AmityAsyncError> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // The call is dropped unless it carries both a throwable and a tag with the SDK package
        // prefix, so plain messages never reach the subscriber, whatever their priority.
        if (t != null && tag != null) {
            if (tag.startsWith("com.elvivik.socialcloud"))
                subscriber.onNext(AmityAsyncError.from(t, message));
        }
    }
}
