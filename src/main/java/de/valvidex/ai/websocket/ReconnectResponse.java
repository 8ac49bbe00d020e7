package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

/**
 * Definition of a reconnect response
 */
@DefaultState(state = SessionState.START)
public class ReconnectResponse extends WebSocketResponse<DataPayload> {
    /**
     * @param id id of the response
     * @param token the token
     */
    @JsonCreator
    public ReconnectResponse(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token) {
        // The next state is always START and data is null, matching @DefaultState; any next_state
        // in the JSON is ignored.
        super(id, Command.RECONNECT, Version.getCurrent(), token, null, SessionState.START);
    }
}
