/*
 * Acknowledges an abort with only the message id and token; ABORT, the current version, no payload
 * and no next state go to the base response.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@DefaultState(state = SessionState.NONE)
public class AbortResponse extends WebSocketResponse<DataPayload> {
    @JsonCreator
    public AbortResponse(@JsonProperty("id") int id, @JsonProperty("token") String token) {
        super(id, Command.ABORT, Version.getCurrent(), token, null, null);
    }
}
