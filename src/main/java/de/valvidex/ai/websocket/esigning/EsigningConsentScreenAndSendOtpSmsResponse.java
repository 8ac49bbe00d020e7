/*
 * Reply to the consent-and-send-OTP command. It carries only the message id, the token and the
 * session state to move to, which is read from the next_state key rather than the state key used
 * by the request.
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
public class EsigningConsentScreenAndSendOtpSmsResponse extends WebSocketResponse<DataPayload> {

    public EsigningConsentScreenAndSendOtpSmsResponse(@JsonProperty("id")         int id,
                                                      @JsonProperty("token")      String token,
                                                      @JsonProperty("next_state") SessionState state
    ) {
        // This constructor always passes a null payload because the reply has no data. The command
        // is fixed and the version comes from Version.getCurrent().
        super(id, Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, Version.getCurrent(), token, null, state);
    }

}
