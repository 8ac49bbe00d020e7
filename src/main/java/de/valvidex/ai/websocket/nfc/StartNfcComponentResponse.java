/*
 * Carries the reply to the START_NFC_COMPONENT command, whose Data payload holds seven string
 * fields. Jackson binds id, token and next_state from the outer map, and next_state is the key
 * MessagePackHelper.getNextState also reads. It passes the nested data map to Data's creator,
 * while the command and Version.getCurrent() are fixed by the constructor. Data's fields are
 * final, so a payload cannot change after construction, and each field is read through its own
 * getter.
 */
package de.valvidex.ai.websocket.nfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartNfcComponentResponse extends WebSocketResponse<StartNfcComponentResponse.Data>
{
    /**
     * The outer token key and the data map's oauth_token key are separate values bound at
     * different levels of the message. A missing data key leaves the payload null.
     */
    @JsonCreator
    public StartNfcComponentResponse(@JsonProperty("id") final int id,
                                     @JsonProperty("token") final String token,
                                     @JsonProperty("next_state") final SessionState nextState,
                                     @JsonProperty("data") final StartNfcComponentResponse.Data data)
    {
        super(id, Command.START_NFC_COMPONENT, Version.getCurrent(), token, data, nextState);
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload
    {
        /**
         * Every key here is snake_case, unlike the camelCase keys of the other payloads in this
         * package. A sender must use these exact names, or the values bind as null.
         */
        @JsonProperty("document_type")
        private final String documentType;
        @JsonProperty("document_number")
        private final String documentNumber;
        @JsonProperty("birthday")
        private final String birthday;
        @JsonProperty("expiry_date")
        private final String expiryDate;
        @JsonProperty("document_code")
        private final String documentCode;
        @JsonProperty("issuing_country")
        private final String issuingCountry;
        @JsonProperty("oauth_token")
        private final String oauthToken;

        /**
         * No value is checked or parsed, so fields such as birthday and expiry_date stay raw
         * strings in whatever format the sender used.
         */
        @JsonCreator
        public Data(@JsonProperty("document_type") final String documentType,
                    @JsonProperty("document_number") final String documentNumber,
                    @JsonProperty("birthday") final String birthday,
                    @JsonProperty("expiry_date") final String expiryDate,
                    @JsonProperty("document_code") final String documentCode,
                    @JsonProperty("issuing_country") final String issuingCountry,
                    @JsonProperty("oauth_token") final String oauthToken)
        {
            this.documentType = documentType;
            this.documentNumber = documentNumber;
            this.birthday = birthday;
            this.expiryDate = expiryDate;
            this.documentCode = documentCode;
            this.issuingCountry = issuingCountry;
            this.oauthToken = oauthToken;
        }

        public String getBirthday()
        {
            return birthday;
        }

        public String getDocumentCode()
        {
            return documentCode;
        }

        public String getDocumentNumber()
        {
            return documentNumber;
        }

        public String getDocumentType()
        {
            return documentType;
        }

        public String getExpiryDate()
        {
            return expiryDate;
        }

        public String getIssuingCountry()
        {
            return issuingCountry;
        }

        public String getOauthToken()
        {
            return oauthToken;
        }


        @Override
        public String toString()
        {
            // Lists all seven values in single quotes, with oauthToken placed before documentCode,
            // which differs from the declaration order. A null field prints as the text null, for
            // example documentType='null'.
            return "Data{" +
                    "documentType='" + documentType + '\'' +
                    ", documentNumber='" + documentNumber + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", expiryDate='" + expiryDate + '\'' +
                    ", oauthToken='" + oauthToken + '\'' +
                    ", documentCode='" + documentCode + '\'' +
                    ", issuingCountry='" + issuingCountry + '\'' +
                    '}';
        }
    }

}
