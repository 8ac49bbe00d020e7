/*
 * Carries the reply to the GENERATE_OAUTH_TOKEN command, whose Data payload wraps one token
 * string. Jackson binds id, token and next_state from the outer map and hands the nested data map
 * to Data's creator. The command and the current version come from the constructor.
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
public class GenerateOauthTokenResponse extends WebSocketResponse<GenerateOauthTokenResponse.Data>
{
    @JsonCreator
    public GenerateOauthTokenResponse(@JsonProperty("id") final int id,
                                      @JsonProperty("token") final String token,
                                      @JsonProperty("next_state") final SessionState nextState,
                                      @JsonProperty("data") final Data data)
    {
        super(id, Command.GENERATE_OAUTH_TOKEN, Version.getCurrent(), token, data, nextState);
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload
    {
        /**
         * This is read from the nested data map, so it stays separate from the outer message's
         * token key, which the response constructor receives.
         */
        @JsonProperty("token")
        private final String token;

        @JsonCreator
        public Data(@JsonProperty("token") final String token)
        {
            this.token = token;
        }

        public String getToken()
        {
            return token;
        }

        @Override
        public String toString()
        {
            // Prints the value in single quotes, and a null token shows as the text null, giving
            // Data{token='null'}.
            return "Data{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }

}
