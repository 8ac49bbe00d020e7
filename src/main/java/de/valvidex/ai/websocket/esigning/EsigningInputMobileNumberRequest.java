/*
 * Request carrying the mobile number the user enters for e-signing, split into a country code and
 * the number itself. The outer envelope binds id, token, state and data; both constructors are
 * marked as Jackson creators, and unknown keys are ignored at both levels. The server's verdict on
 * the number comes back in EsigningInputMobileNumberResponse under the same command.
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
public class EsigningInputMobileNumberRequest extends WebSocketRequest<EsigningInputMobileNumberRequest.Data> {

    @JsonCreator
    public EsigningInputMobileNumberRequest(@JsonProperty("id")    int id,
                                            @JsonProperty("token") String token,
                                            @JsonProperty("state") SessionState state,
                                            @JsonProperty("data")  Data data
    ) {
        // The command and version are set here, not taken from the message.
        super(id, Command.ESIGNING_INPUT_MOBILE_NUMBER, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Both parts are plain strings taken as sent. Neither is trimmed, joined or checked here,
         * and a missing key leaves the field null.
         */
        private final String countryCode;
        private final String mobileNumber;

        @JsonCreator
        public Data(@JsonProperty("countryCode") String countryCode, @JsonProperty("mobileNumber") String mobileNumber) {
            this.countryCode  = countryCode;
            this.mobileNumber = mobileNumber;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        @Override
        public String toString() {
            // Prints both parts of the number as given.
            return "Data{" +
                   "countryCode='" + countryCode + '\'' +
                   ", mobileNumber='" + mobileNumber + '\'' +
                   '}';
        }
    }

}
