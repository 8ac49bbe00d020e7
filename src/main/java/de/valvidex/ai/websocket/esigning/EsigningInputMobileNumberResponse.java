/*
 * Reply to the mobile-number command, reporting through its Data payload whether the submitted
 * number was accepted as valid. It also carries the id, the token and the next state from
 * next_state. Unknown keys are ignored at both levels.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningInputMobileNumberResponse extends WebSocketResponse<EsigningInputMobileNumberResponse.Data> {

    @JsonCreator
    public EsigningInputMobileNumberResponse(@JsonProperty("id")         int id,
                                             @JsonProperty("token")      String token,
                                             @JsonProperty("next_state") SessionState state,
                                             @JsonProperty("data")       Data data
    ) {
        super(id, Command.ESIGNING_INPUT_MOBILE_NUMBER, Version.getCurrent(), token, data, state);
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Held as a boxed Boolean, so a missing or null validNumber key yields null rather than
         * false.
         */
        private final Boolean validNumber;

        @JsonCreator
        public Data(@JsonProperty("validNumber") Boolean validNumber) {
            this.validNumber = validNumber;
        }

        /**
         * Unboxes the field to a primitive, so this call throws NullPointerException when the
         * value is null; true and false pass through unchanged.
         */
        public boolean isValidNumber() {
            return validNumber;
        }

        @Override
        public String toString() {
            return "Data{" +
                   "validNumber=" + validNumber +
                   '}';
        }

    }
}
