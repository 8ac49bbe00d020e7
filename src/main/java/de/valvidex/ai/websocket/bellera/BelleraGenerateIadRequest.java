/*
 * Jackson-built websocket request with no payload. Only id, token and state come from JSON. The
 * constructor fixes the command to BELLERA_GENERATE_IAD and the version to Version.getCurrent().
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

/**
 * Request that asks the backend to generate an iAD for Bellera.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BelleraGenerateIadRequest extends WebSocketRequest<DataPayload> {

    @JsonCreator
    public BelleraGenerateIadRequest(@JsonProperty("id") int id,
                                     @JsonProperty("token") String token,
                                     @JsonProperty("state") SessionState state) {
        // Data is passed as null because the payload type is the bare DataPayload interface, so
        // there is nothing to carry.
        super(id, Command.BELLERA_GENERATE_IAD, Version.getCurrent(), token, null, state);
    }

}
