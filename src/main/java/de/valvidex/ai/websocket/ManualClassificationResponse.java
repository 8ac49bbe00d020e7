/*
 * Models the reply to a manual classification command as a JSON message, built by Jackson from id,
 * token, next_state and data. The nested Data payload carries a single classification result. The
 * command and the current protocol version are set by the constructor, not read from input.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

/**
 * Definition of the manual classification response
 */
public class ManualClassificationResponse extends WebSocketResponse<ManualClassificationResponse.Data> {
    /**
     * @param id id of the response
     * @param token the token
     * @param data the data
     */
    @JsonCreator
    public ManualClassificationResponse(@JsonProperty("id") int id,
                                        @JsonProperty("token") String token,
                                        @JsonProperty("next_state") SessionState nextState,
                                        @JsonProperty("data") Data data) {
        // Command and version are not constructor inputs, so every instance reports
        // MANUAL_CLASSIFICATION and Version.getCurrent().
        super(id, Command.MANUAL_CLASSIFICATION, Version.getCurrent(), token, data, nextState);
    }

    /**
     * Data object of the manual classification response
     */
    public static class Data implements DataPayload {
        /**
         * One constant names the key for both the field and the creator parameter, so
         * serialization and deserialization share it.
         */
        private static final String FIELD_CLASSIFICATION = "classification";

        @JsonProperty(FIELD_CLASSIFICATION)
        private final ClassificationResult classification;

        /**
         * @param classification the manual classification
         */
        @JsonCreator
        public Data(@JsonProperty(FIELD_CLASSIFICATION) ClassificationResult classification) {
            // A missing classification key arrives as null and is stored unchecked.
            this.classification = classification;
        }

        /**
         * @return the classification
         */
        public ClassificationResult getClassification() {
            return classification;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "classification=" + classification +
                    '}';
        }
    }
}
