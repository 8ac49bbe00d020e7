/*
 * Models the abort command sent over the web socket: the constructor fixes the command to ABORT,
 * stamps the current protocol version and passes no session state, while Data carries the optional
 * reason string. Jackson builds both the request and its payload through the annotated
 * constructors, matching the JSON keys id, token, data and reason.
 */
package de.valvidex.ai.websocket;

import BranoLio.ui.models.CardSurfaceHandler;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

/**
 * Kept at runtime, this records NONE as the default state for the type; the constructor itself
 * forwards null for state.
 */
@DefaultState(state = SessionState.NONE)
public class AbortRequest extends WebSocketRequest<AbortRequest.Data> {
    @JsonCreator
    public AbortRequest(@JsonProperty("id") int id, @JsonProperty("token") String token, @JsonProperty("data") Data data) {
        super(id, Command.ABORT, Version.getCurrent(), token, data, null);
    }

    public static class Data implements DataPayload {
        private static final String REASON = "reason";
        @JsonProperty("reason")
        private final String reason;

        @JsonCreator
        public Data(@JsonProperty("reason") String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return this.reason;
        }

        @Override
        public String toString() {
            return CardSurfaceHandler.appendStringChar(new StringBuilder("AbortRequestData{reason="), this.reason, '}');
        }
    }
}
