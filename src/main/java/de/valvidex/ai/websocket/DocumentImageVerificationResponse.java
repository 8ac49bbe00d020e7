/*
 * Returns the outcome of a document image verification: Data holds a boolean result and a message
 * string, and the response also brings the next session state from next_state.
 */
package de.valvidex.ai.websocket;

import BranoLio.ui.DualRoleCallback;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class DocumentImageVerificationResponse extends WebSocketResponse<DocumentImageVerificationResponse.Data> {
    @JsonCreator
    public DocumentImageVerificationResponse(@JsonProperty("id") int id, @JsonProperty("token") String token,
                                             @JsonProperty("next_state") SessionState state, @JsonProperty("data") Data data) {
        // Command and version are fixed here; only id, token, state and data come from JSON.
        super(id, Command.DOCUMENT_IMAGE_VERIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        @JsonProperty("result")
        private final boolean result;
        @JsonProperty("message")
        private final String message;

        @JsonCreator
        public Data(@JsonProperty("result") boolean result, @JsonProperty("message") String message) {
            this.result = result;
            this.message = message;
        }

        public String getMessage() {
            return this.message;
        }

        public boolean getResult() {
            return this.result;
        }

        @Override
        public String toString() {
            // Starts from a StringBuilder holding the prefix, the result and the message label,
            // then hands the message and the closing brace to the helper.
            return DualRoleCallback.appendTwoAndBuild(new StringBuilder("DocumentImageVerificationRequestData{result=").append(this.result)
                    .append(", message="), this.message, "}");
        }
    }
}
