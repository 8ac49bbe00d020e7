/*
 * Response to the generate-iAD request, built by Jackson from id, token, next_state and a nested
 * data object. The constructor pins the command to BELLERA_GENERATE_IAD and the version to the
 * current one. The nested Data holds one token string of its own, separate from the envelope
 * token.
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
public class BelleraGenerateIadResponse extends WebSocketResponse<BelleraGenerateIadResponse.Data> {

    @JsonCreator
    public BelleraGenerateIadResponse(@JsonProperty("id") int id,
                                      @JsonProperty("token") String token,
                                      @JsonProperty("next_state") SessionState nextState,
                                      @JsonProperty("data") Data data) {
        // nextState fills the same base-class slot that requests fill with their incoming state.
        super(id, Command.BELLERA_GENERATE_IAD, Version.getCurrent(), token, data, nextState);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Unknown fields inside data are ignored too, so a reply with extra keys still yields a
         * Data holding only this token.
         */
        @JsonProperty("token")
        private final String token;

        @JsonCreator
        public Data(@JsonProperty("token") String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            // The token value appears in full in the string, e.g. Data{token='abc'}.
            return "Data{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }

}
