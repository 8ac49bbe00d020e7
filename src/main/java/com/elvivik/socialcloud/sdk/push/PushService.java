/*
 * Contract for setting up push delivery from a server key, asynchronously.
 */
package com.elvivik.socialcloud.sdk.push;

import io.reactivex.Completable;

public interface PushService {
    Completable setup(String serverKey);
}
