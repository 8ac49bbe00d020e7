/*
 * Payload-free request for the instruction step. Jackson fills id, token and state. The
 * constructor supplies the SHOW_BELLERA_INSTRUCTION command, the current version and a null
 * payload.
 */
package de.valvidex.ai.websocket.bellera;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShowBelleraInstructionRequest extends WebSocketRequest<DataPayload> {

    @JsonCreator
    public ShowBelleraInstructionRequest(@JsonProperty("id") int id,
                                      @JsonProperty("token") String token,
                                      @JsonProperty("state") SessionState state) {
        // A data field in incoming JSON is ignored, because no creator parameter takes it.
        super(id, Command.SHOW_BELLERA_INSTRUCTION, Version.getCurrent(), token, null, state);
    }

}
