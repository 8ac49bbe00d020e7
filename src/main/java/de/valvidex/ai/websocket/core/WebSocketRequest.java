/*
 * Adds the session state reported with a request to the shared message fields, and fixes the JSON
 * field order so that state comes last. Subclasses choose the command and the payload type.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import de.valvidex.ai.websocket.SessionState;

@JsonPropertyOrder({"id", "command", "version", "token", "data", "state"})
public class WebSocketRequest<T extends DataPayload> extends AbstractWebSocketMessage<T> {
    public static final String FIELD_STATE = "state";

    // Subclass creators bind their parameter through FIELD_STATE, so reading and writing use the
    // same name.
    @JsonProperty(FIELD_STATE)
    private final SessionState state;

    public WebSocketRequest(final int id, final Command command, final String version, final String token, final T data, final SessionState state) {
        super(id, command, version, token, data);
        this.state = state;
    }

    public SessionState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "WebSocketRequest{" +
                "state=" + state +
                "} " + super.toString();
    }
}
