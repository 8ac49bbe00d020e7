/*
 * Carries the client's answer to the e-signing consent screen over the websocket. It is a request
 * envelope whose payload is a single confirm flag. The outer request is built from the id, token,
 * state and data keys, and Data is built through its annotated constructor. Unknown keys at either
 * level are ignored.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningConsentScreenAndSendOtpSmsRequest extends WebSocketRequest<EsigningConsentScreenAndSendOtpSmsRequest.Data> {

    public EsigningConsentScreenAndSendOtpSmsRequest(@JsonProperty("id") int id,
                                                     @JsonProperty("token") String token,
                                                     @JsonProperty("state") SessionState state,
                                                     @JsonProperty("data") EsigningConsentScreenAndSendOtpSmsRequest.Data data
    ) {
        // The command is fixed to the consent-and-send-OTP command and the version comes from
        // Version.getCurrent() at construction. Neither is taken from the JSON keys bound here.
        super(id, Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        /**
         * A missing confirm key leaves the primitive false under Jackson's default settings.
         * Callers of isConfirm therefore cannot tell an absent key from an explicit false.
         */
        @JsonProperty("confirm")
        private final boolean confirm;

        @JsonCreator
        public Data(@JsonProperty("confirm") boolean confirm) {
            this.confirm = confirm;
        }

        public boolean isConfirm() {
            return confirm;
        }

        @Override
        public String toString() {
            return "Data{" +
                   "confirm=" + confirm +
                   '}';
        }

    }
}
