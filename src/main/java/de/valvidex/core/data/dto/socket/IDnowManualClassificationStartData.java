/*
 * Start-state message for manual classification, carrying the chosen country code and document
 * type in its payload.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.SessionState;

public class IDnowManualClassificationStartData extends IDnowStartStateData<IDnowManualClassificationStartData.Data> {

    public IDnowManualClassificationStartData(SessionState state, String countryCode, DocumentType documentType) {
        super(state, new Data(countryCode, documentType));
    }

    /**
     * Unlike the other payload classes, whose fields are final, this one has setters. The base
     * class keeps this same Data object, so changing it after construction changes what getData
     * returns.
     */
    public static class Data implements IDnowDataPayload {

        public Data(String countryCode, DocumentType type) {
            this.countryCode = countryCode;
            this.type = type;
        }

        private String countryCode;
        private DocumentType type;

        public String getCountryCode() {
            return countryCode;
        }

        public DocumentType getType() {
            return type;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setType(DocumentType type) {
            this.type = type;
        }
    }

}
