/*
 * Carries a request for the GENERATE_OAUTH_TOKEN command with no payload, so the constructor
 * always passes null as data. Jackson binds id, token and the key state from the message. The
 * command and Version.getCurrent() are set by the constructor itself, not taken from creator
 * parameters.
 */
package de.valvidex.ai.websocket.nfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GenerateOauthTokenRequest extends WebSocketRequest<DataPayload>
{
    @JsonCreator
    public GenerateOauthTokenRequest(@JsonProperty("id") final int id,
                                     @JsonProperty("token") final String token,
                                     @JsonProperty("state") final SessionState nextState)
    {
        super(id, Command.GENERATE_OAUTH_TOKEN, Version.getCurrent(), token, null, nextState);
    }
}
