/*
 * Request carrying one OTP action. The payload names an OtpAuthOperation (OTP_CONFIRM or
 * OTP_RESEND) together with an otpCode string. The command is fixed to ENTER_OTP and the version
 * to the current one. The nested Data is the only part with an explicit @JsonCreator, and the
 * outer constructor hands it unchanged to the WebSocketRequest base.
 */
package de.valvidex.ai.websocket.otpauth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterOtpRequest extends WebSocketRequest<EnterOtpRequest.Data> {

    public EnterOtpRequest(@JsonProperty("id") int id,
                           @JsonProperty("token") String token,
                           @JsonProperty("state") SessionState state,
                           @JsonProperty("data") Data data) {
        super(id, Command.ENTER_OTP, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        private final OtpAuthOperation otpAuthOperation;
        private final String otpCode;

        @JsonCreator
        public Data(@JsonProperty("otpAuthOperation") OtpAuthOperation otpAuthOperation,
                    @JsonProperty("otpCode") String otpCode) {
            this.otpAuthOperation = otpAuthOperation;
            this.otpCode = otpCode;
        }

        public OtpAuthOperation getOtpAuthOperation() {
            return otpAuthOperation;
        }

        public String getOtpCode() { return otpCode; }

        @Override
        public String toString() {
            // Both values appear in full, e.g.
            // Data{otpAuthOperation='OTP_CONFIRM',otpCode='123456'}.
            return "Data{" +
                    "otpAuthOperation='" + otpAuthOperation + '\'' +
                    ",otpCode='" + otpCode + '\'' +
                    '}';
        }
    }

}
