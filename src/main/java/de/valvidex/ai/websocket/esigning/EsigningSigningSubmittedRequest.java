/*
 * Request telling the server that the signing step has been submitted. It carries no payload, only
 * the message id, the token and the session state read from the state key.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningSigningSubmittedRequest extends WebSocketRequest<DataPayload> {
    public EsigningSigningSubmittedRequest(@JsonProperty("id")    int id,
                                           @JsonProperty("token") String token,
                                           @JsonProperty("state") SessionState state
    ) {
        // Data is null, the command is fixed to ESIGNING_SIGNING_SUBMITTED, and the version comes
        // from Version.getCurrent().
        super(id, Command.ESIGNING_SIGNING_SUBMITTED, Version.getCurrent(), token, null, state);
    }

}
