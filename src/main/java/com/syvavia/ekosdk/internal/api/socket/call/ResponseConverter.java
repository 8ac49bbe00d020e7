package com.syvavia.ekosdk.internal.api.socket.call;

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse;

/**
 * Turns the raw reply of a socket RPC into the typed result of the call.
 */
public interface ResponseConverter<T> {
    T convert(SocketResponse response);
}
