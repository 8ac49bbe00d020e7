/*
 * Matching reply for the instruction step. It reads id, token and next_state, passes no payload,
 * and fixes the command to SHOW_BELLERA_INSTRUCTION and the version to Version.getCurrent().
 */
package de.valvidex.ai.websocket.bellera;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShowBelleraInstructionResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public ShowBelleraInstructionResponse(@JsonProperty("id") int id,
                                          @JsonProperty("token") String token,
                                          @JsonProperty("next_state") SessionState nextState) {
        // A data field in the JSON is dropped, because no creator parameter takes it.
        super(id, Command.SHOW_BELLERA_INSTRUCTION, Version.getCurrent(), token, null, nextState);
    }

}
