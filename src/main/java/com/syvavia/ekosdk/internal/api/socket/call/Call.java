package com.syvavia.ekosdk.internal.api.socket.call;

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest;

/**
 * One socket RPC: the request to emit and the converter that reads its reply.
 */
public final class Call<T> {
    private final SocketRequest request;
    private final ResponseConverter<T> converter;

    private Call(SocketRequest request, ResponseConverter<T> converter) {
        this.request = request;
        this.converter = converter;
    }

    public static <T> Call<T> create(SocketRequest request, ResponseConverter<T> converter) {
        return new Call<>(request, converter);
    }

    public SocketRequest getRequest() {
        return request;
    }

    public ResponseConverter<T> getConverter() {
        return converter;
    }
}
