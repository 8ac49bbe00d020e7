/*
 * Request for the approval phrases, with no payload, only the id, token and current state. It
 * shares its command with EsigningGetApprovalPhrasesResponse, which carries the phrases and
 * documents.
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
public class EsigningGetApprovalPhrasesRequest extends WebSocketRequest<DataPayload> {

    public EsigningGetApprovalPhrasesRequest(@JsonProperty("id")    int id,
                                             @JsonProperty("token") String token,
                                             @JsonProperty("state") SessionState state
    ) {
        // No data key is bound, so the payload handed to the superclass is null.
        super(id, Command.ESIGNING_GET_APPROVAL_PHRASES, Version.getCurrent(), token, null, state);
    }

}
