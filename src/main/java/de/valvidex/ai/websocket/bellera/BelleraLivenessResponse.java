/*
 * Reply to the liveness request that carries no payload. Only id, token and next_state are read
 * from JSON and data is passed as null. The command and version are fixed to BELLERA_LIVENESS and
 * Version.getCurrent().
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
public class BelleraLivenessResponse extends WebSocketResponse<DataPayload> {

    @JsonCreator
    public BelleraLivenessResponse(@JsonProperty("id") int id,
                                   @JsonProperty("token") String token,
                                   @JsonProperty("next_state") SessionState nextState) {
        super(id, Command.BELLERA_LIVENESS, Version.getCurrent(), token, null, nextState);
    }

}
