/*
 * Request sent when the user enters the one-time code in the e-signing flow. The outer envelope
 * binds id, token, state and data, and the nested Data holds the code as a string. Unknown JSON
 * keys are ignored on both levels.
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
public class EsigningEnterOtpRequest extends WebSocketRequest<EsigningEnterOtpRequest.Data> {

    public EsigningEnterOtpRequest(@JsonProperty("id")    int id,
                                   @JsonProperty("token") String token,
                                   @JsonProperty("state") SessionState state,
                                   @JsonProperty("data")  Data data
    ) {
        super(id, Command.ESIGNING_ENTER_OTP, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Kept as text exactly as it was sent. No format or length check happens here, and a
         * missing otpCode key leaves the field null.
         */
        private final String otpCode;

        @JsonCreator
        public Data(@JsonProperty("otpCode") String otpCode) {
            this.otpCode = otpCode;
        }

        public String getOtpCode() {
            return otpCode;
        }

        @Override
        public String toString() {
            // The printed form includes the code value itself.
            return "Data{" +
                   "otpCode='" + otpCode + '\'' +
                   '}';
        }

    }
}
