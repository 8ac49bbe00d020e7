/*
 * Carries a request for the NFC_DATA_VERIFICATION command, whose payload is one identifier string.
 * Jackson binds id, token and the key state from the outer map and passes the nested data map to
 * Data. The command and Version.getCurrent() are set by the constructor.
 */
package de.valvidex.ai.websocket.nfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NfcDataVerificationRequest extends WebSocketRequest<NfcDataVerificationRequest.Data>
{
    /**
     * An absent data key leaves data null, and under Jackson's defaults an absent id binds as 0.
     */
    @JsonCreator
    public NfcDataVerificationRequest(@JsonProperty("id") final int id,
                                      @JsonProperty("token") final String token,
                                      @JsonProperty("state") final SessionState nextState,
                                      @JsonProperty("data") final NfcDataVerificationRequest.Data data)
    {
        super(id, Command.NFC_DATA_VERIFICATION, Version.getCurrent(), token, data, nextState);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload
    {
        /**
         * Stored as given, because the creator neither checks nor trims it. A null or empty value
         * reaches getReadIdSessionId unchanged.
         */
        @JsonProperty("readIdSessionId")
        private final String readIdSessionId;

        @JsonCreator
        public Data(@JsonProperty("readIdSessionId") final String readIdSessionId)
        {
            this.readIdSessionId = readIdSessionId;
        }

        public String getReadIdSessionId()
        {
            return readIdSessionId;
        }

        @Override
        public String toString()
        {
            return "Data{" +
                    "readIdSessionId='" + readIdSessionId + '\'' +
                    '}';
        }
    }
}
