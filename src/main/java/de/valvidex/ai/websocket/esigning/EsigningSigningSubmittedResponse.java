/*
 * Reply to the signing-submitted command with no payload. It holds the id, the token and the
 * session state to move to, read from the next_state key.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningSigningSubmittedResponse
        extends WebSocketResponse<DataPayload> {

    public EsigningSigningSubmittedResponse(@JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {

        // Only the id, token and state come from the caller; the command, the version and a null
        // payload are supplied here.
        super(id, Command.ESIGNING_SIGNING_SUBMITTED, Version.getCurrent(), token, null, state);
    }
}
