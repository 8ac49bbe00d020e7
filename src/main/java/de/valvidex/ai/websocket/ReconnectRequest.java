package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

/**
 * Definition of a reconnect request
 */
@DefaultState(state = SessionState.NONE)
public class ReconnectRequest extends WebSocketRequest<DataPayload> {
    /**
     * @param id id of the request
     * @param token the token
     */
    @JsonCreator
    public ReconnectRequest(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token) {
        // The state is always NONE and no payload is sent, matching the @DefaultState annotation;
        // only id and token come from the JSON.
        super(id, Command.RECONNECT, Version.getCurrent(), token, null, SessionState.NONE);
    }
}
