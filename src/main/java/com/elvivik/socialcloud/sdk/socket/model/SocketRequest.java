/*
 * Socket request contract that names its RPC method, plus an exception that names the class of a
 * request lacking it.
 */
package com.elvivik.socialcloud.sdk.socket.model;

public interface SocketRequest {

    String method();

    class RpcMethodNotImplementedException extends RuntimeException {
        RpcMethodNotImplementedException(SocketRequest request) {
            super("Please override the rpc method() for " + request.getClass().getName());
        }
    }
}
