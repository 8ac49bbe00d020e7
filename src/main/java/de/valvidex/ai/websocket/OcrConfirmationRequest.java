package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

/**
 * Definition of the ocr confirmation request
 */
public class OcrConfirmationRequest extends WebSocketRequest<OcrConfirmationRequest.Data> {

    /**
     * @param id id of the request
     * @param token the token
     * @param state session's state
     * @param data the data
     */
    public OcrConfirmationRequest(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("state") SessionState state,
            @JsonProperty("data") Data data) {
        // Unlike the response types, this uses "state" rather than "next_state" for the session
        // state.
        super(id, Command.OCR_CONFIRMATION, Version.getCurrent(), token, data, state);
    }

    /**
     * Data object for ocr confirmation request
     */
    public static class Data implements DataPayload {
        /**
         * One constant keeps the field name and the creator parameter name identical.
         */
        private static final String FIELD_CONFIRMED = "confirmed";

        @JsonProperty(FIELD_CONFIRMED)
        private final boolean confirmed;

        /**
         * @param confirmed if the OCR results are confirmed or not
         */
        @JsonCreator
        public Data(@JsonProperty(FIELD_CONFIRMED) boolean confirmed) {
            // A primitive boolean, so an absent "confirmed" key deserializes as false rather than
            // null.
            this.confirmed = confirmed;
        }

        /**
         * @return if the results are confirmed or not
         */
        public boolean isConfirmed() {
            return confirmed;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "confirmed=" + confirmed +
                    '}';
        }
    }
}
