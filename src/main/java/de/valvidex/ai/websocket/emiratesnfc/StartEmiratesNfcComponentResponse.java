/*
 * Reply to START_EMIRATES_NFC_COMPONENT whose payload holds three strings under cardNumber,
 * birthday and expiryDate. Jackson builds both the response and its Data through their creators
 * and ignores unknown properties. The command and version are set in the constructor rather than
 * read. The payload fields are final and kept as raw strings with no parsing or format check, so
 * any date format passes through unchanged.
 */
package de.valvidex.ai.websocket.emiratesnfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEmiratesNfcComponentResponse extends WebSocketResponse<StartEmiratesNfcComponentResponse.Data> {
    @JsonCreator
    public StartEmiratesNfcComponentResponse(@JsonProperty("id") final int id,
                                        @JsonProperty("token") final String token,
                                        @JsonProperty(WebSocketResponse.FIELD_NEXT_STATE) final SessionState nextState,
                                        @JsonProperty("data") final Data data) {
        // When the JSON has no "data" field, Jackson passes null by default, so the response
        // carries no payload.
        super(id, Command.START_EMIRATES_NFC_COMPONENT, Version.getCurrent(), token, data, nextState);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        @JsonProperty("cardNumber")
        private final String cardNumber;

        @JsonProperty("birthday")
        private final String birthday;

        @JsonProperty("expiryDate")
        private final String expiryDate;

        /**
         * Any of the three fields may be missing from the JSON, in which case Jackson passes null
         * and the matching getter returns null.
         */
        @JsonCreator
        public Data(@JsonProperty("cardNumber") String cardNumber,
                    @JsonProperty("birthday") String birthday,
                    @JsonProperty("expiryDate") String expiryDate) {
            this.cardNumber = cardNumber;
            this.birthday = birthday;
            this.expiryDate = expiryDate;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so a null shows as the quoted text null, for
            // example Data{cardNumber='null', birthday='x', expiryDate='y'}.
            final StringBuilder sb = new StringBuilder("Data{");
            sb.append("cardNumber='").append(cardNumber).append('\'');
            sb.append(", birthday='").append(birthday).append('\'');
            sb.append(", expiryDate='").append(expiryDate).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
