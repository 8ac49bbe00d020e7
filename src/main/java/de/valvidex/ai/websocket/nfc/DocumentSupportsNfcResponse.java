/*
 * Carries the reply to the DOCUMENT_SUPPORTS_NFC command, which has no payload because the
 * constructor always passes null as data. Jackson binds id, token and the next_state key, which is
 * the same key MessagePackHelper.getNextState reads. The command and the current version are fixed
 * by the constructor.
 */
package de.valvidex.ai.websocket.nfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentSupportsNfcResponse extends WebSocketResponse<DataPayload>
{
    @JsonCreator
    public DocumentSupportsNfcResponse(@JsonProperty("id") final int id,
                                       @JsonProperty("token") final String token,
                                       @JsonProperty("next_state") final SessionState nextState)
    {
        super(id, Command.DOCUMENT_SUPPORTS_NFC, Version.getCurrent(), token, null, nextState);
    }
}
