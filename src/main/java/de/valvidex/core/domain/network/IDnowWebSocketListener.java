/*
 * Bridges OkHttp web socket callbacks to an IDnowWebSocketClient. Open, close, failure and
 * non-empty binary frames are forwarded to the client, while text frames are ignored. When the
 * server starts a closing handshake, the listener answers with a normal close, and OkHttp then
 * reports the final close code through onClosed.
 */
package de.valvidex.core.domain.network;

import java.util.Objects;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public class IDnowWebSocketListener extends WebSocketListener {
    private final String TAG = "WEBSOCKET";
    private final IDnowWebSocketClient mClient;

    public IDnowWebSocketListener(IDnowWebSocketClient webSocketClient) {
        mClient = webSocketClient;
    }

    @Override
    public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
        super.onClosed(webSocket, code, reason);
        mClient.onSocketDisconnected(code);
    }

    @Override
    public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, Response response) {
        Objects.toString(t);
        t.getMessage();
        if (response != null) {
            response.message();
            Objects.toString(response.body());
        }
        // Only the throwable's message reaches the client, and that message may be null; the HTTP
        // response, when present, is not passed on.
        mClient.websocketFailed(t.getMessage());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, @NotNull String reason) {
        // 1000 is the standard normal-closure code of the WebSocket protocol; replying here
        // completes the handshake so onClosed follows.
        webSocket.close(1000, null);
    }

    @Override
    public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
    }

    @Override
    public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
        mClient.onConnectionOpen();
    }

    @Override
    public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
        // Empty frames are dropped, so the client only ever receives payloads of at least one
        // byte.
        if (bytes.size()!=0 && bytes.toByteArray() != null) {
            mClient.receive(bytes.toByteArray());
        }
    }
}
