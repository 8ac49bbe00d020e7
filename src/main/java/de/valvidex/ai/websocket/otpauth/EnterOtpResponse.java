/*
 * Reply to an OTP request. Its payload reports a single OtpAuthResult, while id, token and
 * next_state form the envelope. The command is fixed to ENTER_OTP and the version to
 * Version.getCurrent().
 */
package de.valvidex.ai.websocket.otpauth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterOtpResponse extends WebSocketResponse<DataPayload> {

    /**
     * The order here is data before next_state, unlike the other responses. JSON binding goes by
     * property name, so only direct Java callers depend on this order.
     */
    public EnterOtpResponse(@JsonProperty("id") int id,
                            @JsonProperty("token") String token,
                            @JsonProperty("data") Data data,
                            @JsonProperty("next_state") SessionState nextState) {
        super(id, Command.ENTER_OTP, Version.getCurrent(), token, data, nextState);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Jackson reads this from the enum constant's name by default, so the JSON string must
         * match a constant exactly, such as OTP_MAX_TRIES.
         */
        private final OtpAuthResult otpAuthResult;

        @JsonCreator
        public Data(@JsonProperty("otpAuthResult") OtpAuthResult otpAuthResult) {
            this.otpAuthResult = otpAuthResult;
        }

        public OtpAuthResult getOtpAuthResult() {
            return otpAuthResult;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "otpAuthResult=" + otpAuthResult +
                    '}';
        }
    }

}
