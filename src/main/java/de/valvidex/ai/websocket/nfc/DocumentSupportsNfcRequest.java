/*
 * Carries a request for the DOCUMENT_SUPPORTS_NFC command, whose payload is one boolean flag.
 * Jackson builds it through the annotated constructors. The outer map's id, token and state keys
 * go to the request constructor, and the nested data map goes to Data. The command and
 * Version.getCurrent() are fixed by the constructor and are not creator parameters.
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
public class DocumentSupportsNfcRequest extends WebSocketRequest<DocumentSupportsNfcRequest.Data>
{
    /**
     * Binds the session state from the key state. Under Jackson's defaults for primitives, an
     * absent id becomes 0.
     */
    @JsonCreator
    public DocumentSupportsNfcRequest(@JsonProperty("id") final int id,
                                      @JsonProperty("token") final String token,
                                      @JsonProperty("state") final SessionState nextState,
                                      @JsonProperty("data") final Data data)
    {
        super(id, Command.DOCUMENT_SUPPORTS_NFC, Version.getCurrent(), token, data, nextState);
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload
    {
        /**
         * This is a primitive, so under Jackson's defaults an absent or null documentSupportsNfc
         * key yields false rather than null.
         */
        @JsonProperty("documentSupportsNfc")
        private final boolean documentSupportsNfc;

        @JsonCreator
        public Data(@JsonProperty("documentSupportsNfc") final boolean documentSupportsNfc)
        {
            this.documentSupportsNfc = documentSupportsNfc;
        }

        public boolean isDocumentSupportsNfc()
        {
            return documentSupportsNfc;
        }

        @Override
        public String toString()
        {
            return "Data{" +
                    "documentSupportsNfc=" + documentSupportsNfc +
                    '}';
        }
    }

}
