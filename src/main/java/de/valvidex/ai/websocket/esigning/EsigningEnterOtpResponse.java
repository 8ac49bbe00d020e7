/*
 * Reply to the enter-OTP command with no payload. It holds the id, the token and the next session
 * state, read from the next_state key.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningEnterOtpResponse extends WebSocketResponse<DataPayload> {

    public EsigningEnterOtpResponse(@JsonProperty("id")         int id,
                                    @JsonProperty("token")      String token,
                                    @JsonProperty("next_state") SessionState state
    ) {
        // Data is passed as null, the command is pinned to ESIGNING_ENTER_OTP, and the version
        // comes from Version.getCurrent().
        super(id, Command.ESIGNING_ENTER_OTP, Version.getCurrent(), token, null, state);
    }

}
