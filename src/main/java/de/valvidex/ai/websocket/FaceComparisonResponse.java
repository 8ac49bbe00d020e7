/*
 * Returns a face comparison outcome: the next session state from next_state plus a Data payload
 * holding a single boolean result.
 */
package de.valvidex.ai.websocket;

import BranoLio.ui.models.MiscHelpers2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class FaceComparisonResponse extends WebSocketResponse<FaceComparisonResponse.Data> {
    @JsonCreator
    public FaceComparisonResponse(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state,
            @JsonProperty("data") Data data) {
        // Shares the COMPARISON command with FaceComparisonRequest; only id, token, state and data
        // come from JSON.
        super(id, Command.COMPARISON, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        @JsonProperty("result")
        private final boolean result;

        @JsonCreator
        public Data(@JsonProperty("result") boolean result) {
            this.result = result;
        }

        public boolean getResult() {
            return this.result;
        }

        @Override
        public String toString() {
            // The text starts with the FaceComparisonResponse{result= prefix; the boolean and the
            // closing brace go to the helper.
            return MiscHelpers2.appendBooleanAndChar(new StringBuilder("FaceComparisonResponse{result="), this.result, '}');
        }
    }
}
