package com.elvivik.socialcloud.sdk.push;

import io.reactivex.a;

public interface PushService {
    /**
     * Returns a completion for registering with the given server key.
     */
    a setup(String serverKey);
}
