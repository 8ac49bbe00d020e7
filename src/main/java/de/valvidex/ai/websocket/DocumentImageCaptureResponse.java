/*
 * Acknowledges a document image capture: besides id and token it carries only the next session
 * state from next_state, with no payload, under the DOCUMENT_IMAGE_CAPTURE command and the current
 * version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class DocumentImageCaptureResponse extends WebSocketResponse<DataPayload> {
    @JsonCreator
    public DocumentImageCaptureResponse(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state) {
        super(id, Command.DOCUMENT_IMAGE_CAPTURE, Version.getCurrent(), token, null, state);
    }
}
